/*
 * Holds the views of the notices layout fragment_acqolp_notices: the root ConstraintLayout, an
 * MTextView field named MTextView, the progress overlay pb and the RecyclerView rvCategory.
 * inflate builds the tree detached. bind checks MTextView, pb and rvCategory in that order, so a
 * failure message names the earliest missing one. clContainer is the root itself and needs no
 * lookup.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentAcqolpNoticesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvCategory;

  private FragmentAcqolpNoticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView, @NonNull ConstraintLayout clContainer,
      @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcqolpNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcqolpNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acqolp_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcqolpNoticesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before pb, so if both are missing the message names MTextView.
      id = R.id.MTextView;
      MTextView MTextView = (MTextView) rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, since the root is always present and cannot
      // be the missing view.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = (MProgressBarLayout) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root is passed twice: once as rootView
      // and once as clContainer.
      return new FragmentAcqolpNoticesBinding((ConstraintLayout) rootView, MTextView, clContainer,
          pb, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
