/*
 * Collects the views of the notice detail layout fragment_ac_qolp_notices_detail: the root
 * ConstraintLayout, the MProgressBarLayout pb and the MWebView wvDetail. inflate produces the
 * tree, and bind checks the children in the order pb, then wvDetail. bind returns the holder only
 * when both are present and otherwise throws NullPointerException naming the first missing id.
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

public final class FragmentAcQolpNoticesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MWebView wvDetail;

  private FragmentAcQolpNoticesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull MWebView wvDetail) {
    this.rootView = rootView;
    this.pb = pb;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout reference the binding was built from.
    return rootView;
  }

  @NonNull
  public static FragmentAcQolpNoticesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcQolpNoticesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ac_qolp_notices_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcQolpNoticesDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path below,
    // skipping construction.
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

      return new FragmentAcQolpNoticesDetailBinding((ConstraintLayout) rootView, pb, wvDetail);
    }
    // getResourceName turns the numeric id into its resource name, so a missing wvDetail is
    // reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
