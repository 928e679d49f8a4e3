/*
 * Gives typed access to the benefit list layout fragment_ac_qolp_benefit_list: its root
 * ConstraintLayout and the RecyclerView rvBenefitItem. Both inflate overloads route through bind,
 * which needs only one lookup, so any missing-view message names rvBenefitItem.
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

public final class FragmentAcQolpBenefitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBenefitItem;

  private FragmentAcQolpBenefitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBenefitItem) {
    this.rootView = rootView;
    this.rvBenefitItem = rvBenefitItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcQolpBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcQolpBenefitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it to build the root's layout
    // parameters without attaching, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_ac_qolp_benefit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcQolpBenefitListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvBenefitItem;
      RecyclerView rvBenefitItem = (RecyclerView) rootView.findViewById(id);
      if (rvBenefitItem == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the root view is of
      // another type.
      return new FragmentAcQolpBenefitListBinding((ConstraintLayout) rootView, rvBenefitItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
