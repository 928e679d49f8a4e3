/*
 * View binding for the FAQ detail activity layout, whose FrameLayout root has no bound child
 * views. inflate builds the layout unattached, adds it to the parent only when asked, and passes
 * the root to bind, which wraps it.
 */
package com.renrotix.mmodules.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.faq.R;

public final class ActivityMFaqDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMFaqDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means only the addView below can attach the view, so it is added
    // at most once.
    View root = inflater.inflate(R.layout.activity_m_faq_detail, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMFaqDetailBinding bind(@NonNull View rootView) {
    // The root is the only bound view; a root of another type fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMFaqDetailBinding((FrameLayout) rootView);
  }
}
