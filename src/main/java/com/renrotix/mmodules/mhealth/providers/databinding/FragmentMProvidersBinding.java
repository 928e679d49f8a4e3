/*
 * Binds fragment_m_providers, a CoordinatorLayout with a MapView and a nested layout exposed
 * through its own LayoutMProvidersBinding. bind checks mapView first and then finds the container
 * view. It delegates the container's children to LayoutMProvidersBinding.bind, so a child missing
 * inside the container is reported by that nested call rather than here.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mapbox.mapboxsdk.maps.MapView;

import com.renrotix.mmodules.mhealth.providers.R;

public final class FragmentMProvidersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as the root, because bind assigns the cast rootView to it.
   */
  @NonNull
  public final CoordinatorLayout colContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LayoutMProvidersBinding container;

  private FragmentMProvidersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout colContainer, @NonNull MapView mapView,
      @NonNull LayoutMProvidersBinding container) {
    this.rootView = rootView;
    this.colContainer = colContainer;
    this.mapView = mapView;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_m_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMProvidersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as colContainer, so no lookup is needed. A root that is not a
      // CoordinatorLayout fails here with ClassCastException before any id is checked.
      CoordinatorLayout colContainer = (CoordinatorLayout) rootView;

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.container;
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // The container view becomes the root of the nested binding, so it must itself be a
      // CoordinatorLayout that holds all of LayoutMProvidersBinding's children, or this call
      // throws.
      LayoutMProvidersBinding binding_container = LayoutMProvidersBinding.bind(container);

      return new FragmentMProvidersBinding((CoordinatorLayout) rootView, colContainer, mapView,
          binding_container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
