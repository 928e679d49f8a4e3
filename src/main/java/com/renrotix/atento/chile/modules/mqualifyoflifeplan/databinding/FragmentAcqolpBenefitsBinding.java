/*
 * Binds the benefits layout fragment_acqolp_benefits into a holder for the root ConstraintLayout,
 * the MProgressBarLayout pb and the RecyclerView rvBenefit. Inflation always ends in bind. bind
 * searches the root and its descendants for pb and rvBenefit and throws NullPointerException with
 * the resource name of the first one that is absent.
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

public final class FragmentAcqolpBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvBenefit;

  private FragmentAcqolpBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvBenefit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvBenefit = rvBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcqolpBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcqolpBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acqolp_benefits, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. With attachToParent false, the root is returned unattached and
      // the caller adds it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcqolpBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = (MProgressBarLayout) rootView.findViewById(id);
      // findViewById returns null when no view in the tree has this id, and that is the only way
      // to reach the error path.
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvBenefit;
      RecyclerView rvBenefit = (RecyclerView) rootView.findViewById(id);
      if (rvBenefit == null) {
        break missingId;
      }

      return new FragmentAcqolpBenefitsBinding((ConstraintLayout) rootView, clContainer, pb,
          rvBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
