/*
 * Binds the activity_acedit_profile layout, whose FrameLayout root must contain a
 * FragmentContainerView with ID fragmentContainerView. inflate builds the tree and hands its root
 * to bind. bind throws a NullPointerException naming that ID when the view is absent, so every
 * instance holds both views non-null.
 */
package com.renrotix.atento.chile.modules.mprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mprofile.R;

public final class ActivityAceditProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityAceditProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAceditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root neither takes layout params from a parent nor is attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAceditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is then added with addView.
    View root = inflater.inflate(R.layout.activity_acedit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAceditProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityAceditProfileBinding((FrameLayout) rootView, fragmentContainerView);
    }
    // Reached only when the lookup returned null, with id still set to R.id.fragmentContainerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
