/*
 * Wraps the splash activity layout, whose root holds two image views. The inflate overloads
 * inflate the layout and hand the root to bind. bind casts the root to ConstraintLayout, looks up
 * both images by id, and throws with the first missing id's resource name; container and rootView
 * end up as the same object.
 */
package com.renrotix.wlapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.wlapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the root itself, not to a child, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.container = container;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being added; the flag decides whether
    // addView runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If imageView6 is absent, id is R.id.imageView6 at the break and imageView7 is never
    // searched; if only imageView7 is absent, id is R.id.imageView7.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      // The lookup passes the constant directly, which is the value just stored in id, so the
      // error path still reports the right view.
      ImageView imageView6 = rootView.findViewById(R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(R.id.imageView7);
      if (imageView7 == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, container, imageView6,
          imageView7);
    }
    // Only a break reaches here, with id holding the image id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
