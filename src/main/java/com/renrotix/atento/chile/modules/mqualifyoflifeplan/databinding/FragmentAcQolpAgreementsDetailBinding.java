/*
 * Holds typed references to the root ConstraintLayout, the MProgressBarLayout pb and the MWebView
 * wvDetail of the fragment_ac_qolp_agreements_detail layout. inflate builds the tree detached,
 * optionally adds it to a parent, and then hands it to bind. bind resolves each child by id in
 * declaration order and fails fast if one is absent.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MWebView;

public final class FragmentAcQolpAgreementsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MWebView wvDetail;

  private FragmentAcQolpAgreementsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull MWebView wvDetail) {
    this.rootView = rootView;
    this.pb = pb;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcQolpAgreementsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcQolpAgreementsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ac_qolp_agreements_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcQolpAgreementsDetailBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was missing. For
    // example, if pb is found but wvDetail is absent, id is R.id.wvDetail and the message names
    // wvDetail.
    int id;
    missingId: {
      id = R.id.pb;
      MProgressBarLayout pb = (MProgressBarLayout) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.wvDetail;
      MWebView wvDetail = (MWebView) rootView.findViewById(id);
      if (wvDetail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAcQolpAgreementsDetailBinding((ConstraintLayout) rootView, pb, wvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
