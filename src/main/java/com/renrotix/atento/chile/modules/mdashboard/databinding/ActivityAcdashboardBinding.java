/*
 * Binds the dashboard activity layout's bottom navigation view and its fragment container to final
 * fields. inflate inflates activity_acdashboard and passes the root to bind. bind finds both
 * children by id, the navigation view first, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.renrotix.atento.chile.modules.mdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrotix.atento.chile.modules.mdashboard.R;

public final class ActivityAcdashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * Looked up by the id nav_host_fragment; the field name is the camel-case form of that id.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityAcdashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcdashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_acdashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcdashboardBinding bind(@NonNull View rootView) {
    int id;
    // A null result from either lookup breaks to the throw below, with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      // Reached only when bottomNavView was found, so a missing container is reported only if the
      // navigation view exists.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityAcdashboardBinding((ConstraintLayout) rootView, bottomNavView,
          navHostFragment);
    }
    // Maps the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
