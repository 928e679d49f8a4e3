/*
 * View binding for the health activity layout, with a FrameLayout root and no bound child views.
 * inflate builds the view unattached, attaches it only when asked, and wraps the root through
 * bind.
 */
package com.renrotix.mmodules.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.health.R;

public final class ActivityMHealthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMHealthBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that only the addView below can attach the view, once.
    View root = inflater.inflate(R.layout.activity_m_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMHealthBinding bind(@NonNull View rootView) {
    // Only a null root is rejected; a root of another type fails at the FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMHealthBinding((FrameLayout) rootView);
  }
}
