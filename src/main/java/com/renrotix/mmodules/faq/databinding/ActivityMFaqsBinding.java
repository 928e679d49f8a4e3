/*
 * View binding for the FAQ list activity layout, whose ConstraintLayout root has no bound child
 * views. inflate builds the view unattached, attaches it on request, and returns bind's wrapper.
 */
package com.renrotix.mmodules.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.faq.R;

public final class ActivityMFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMFaqsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the explicit addView below do any attaching, so the view is never added
    // twice.
    View root = inflater.inflate(R.layout.activity_m_faqs, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMFaqsBinding bind(@NonNull View rootView) {
    // Only the root is checked; a root that is not a ConstraintLayout throws ClassCastException at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMFaqsBinding((ConstraintLayout) rootView);
  }
}
