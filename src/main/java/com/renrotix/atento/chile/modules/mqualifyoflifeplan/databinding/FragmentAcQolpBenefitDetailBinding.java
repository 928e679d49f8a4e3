/*
 * Binds the benefit detail layout fragment_ac_qolp_benefit_detail to a holder with the root
 * ConstraintLayout, the MProgressBarLayout pb and the MWebView wvDetail. Callers use either
 * inflate overload, which creates the tree unattached and passes it to bind. bind can also be
 * called on a view that is already inflated. A lookup that returns null stops construction with a
 * NullPointerException carrying the resource name of that id.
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

public final class FragmentAcQolpBenefitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MWebView wvDetail;

  private FragmentAcQolpBenefitDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAcQolpBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcQolpBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ac_qolp_benefit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not parent, because inflate was called with
    // attachToRoot false.
    return bind(root);
  }

  @NonNull
  public static FragmentAcQolpBenefitDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path after the block can report it by
    // name.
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

      return new FragmentAcQolpBenefitDetailBinding((ConstraintLayout) rootView, pb, wvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
