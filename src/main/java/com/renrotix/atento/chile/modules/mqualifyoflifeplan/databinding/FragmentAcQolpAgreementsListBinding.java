/*
 * Exposes the views of the agreements list layout fragment_ac_qolp_agreements_list: the root
 * ConstraintLayout, the progress overlay pb and the RecyclerView rvAgreement. inflate creates the
 * tree and delegates to bind. bind resolves the children by id and throws NullPointerException for
 * the first one it cannot find.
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

public final class FragmentAcQolpAgreementsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvAgreement;

  private FragmentAcQolpAgreementsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvAgreement) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvAgreement = rvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcQolpAgreementsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcQolpAgreementsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ac_qolp_agreements_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcQolpAgreementsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned here, so a failed cast throws ClassCastException rather than the
      // missing-id NullPointerException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = (MProgressBarLayout) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvAgreement;
      RecyclerView rvAgreement = (RecyclerView) rootView.findViewById(id);
      if (rvAgreement == null) {
        break missingId;
      }

      return new FragmentAcQolpAgreementsListBinding((ConstraintLayout) rootView, clContainer, pb,
          rvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
