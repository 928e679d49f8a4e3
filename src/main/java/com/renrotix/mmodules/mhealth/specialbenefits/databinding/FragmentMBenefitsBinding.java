/*
 * Binds fragment_m_benefits, a ConstraintLayout with an MTextView and a RecyclerView. Both inflate
 * overloads end in bind, which resolves the two children by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.specialbenefits.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView textViewTitle;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentMBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView textViewTitle, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ConstraintLayout root is inflated without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout itself; attaching, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_m_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below names the absent view; textViewTitle is
    // checked first.
    missingId: {
      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The id here is lowercase recyclerview, which is distinct from the recyclerView id in the
      // providers layouts.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // children were found.
      return new FragmentMBenefitsBinding((ConstraintLayout) rootView, textViewTitle, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
