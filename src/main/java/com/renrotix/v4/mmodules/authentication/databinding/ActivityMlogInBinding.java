/*
 * Wraps a layout whose root is a FrameLayout. It exposes no child views, only the root through
 * getRoot.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mmodules.authentication.R;

public final class ActivityMlogInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMlogInBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMlogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMlogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the FrameLayout root is returned rather than parent. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mlog_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMlogInBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check: a null root throws a NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    return new ActivityMlogInBinding((FrameLayout) rootView);
  }
}
