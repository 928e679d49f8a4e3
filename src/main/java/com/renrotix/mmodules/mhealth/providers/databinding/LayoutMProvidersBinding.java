/*
 * Binds layout_m_providers, a CoordinatorLayout holding a LinearLayout, an MEditText, an
 * ImageView, a RecyclerView and an MProgressBarLayout. It is used on its own through inflate, or
 * nested when FragmentMProvidersBinding.bind passes the view with id container to bind. bind stops
 * at the first missing child and throws with that child's name.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;

public final class LayoutMProvidersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final MEditText etSearch;

  @NonNull
  public final ImageView imageViewFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MProgressBarLayout pb;

  private LayoutMProvidersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull MEditText etSearch,
      @NonNull ImageView imageViewFilter, @NonNull RecyclerView recyclerView,
      @NonNull MProgressBarLayout pb) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.etSearch = etSearch;
    this.imageViewFilter = imageViewFilter;
    this.recyclerView = recyclerView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root CoordinatorLayout gets no LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's own root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.layout_m_providers, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMProvidersBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. In the nested case, an absent child surfaces as this
    // method's exception and names, for example, etSearch rather than container.
    missingId: {
      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.etSearch;
      MEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageViewFilter;
      ImageView imageViewFilter = rootView.findViewById(id);
      if (imageViewFilter == null) {
        break missingId;
      }

      // The same recyclerView id appears in fragment_m_provider_detail, but findViewById searches
      // only this root and its descendants, so the two never collide.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found; in the nested case, the
      // container view must be a CoordinatorLayout.
      return new LayoutMProvidersBinding((CoordinatorLayout) rootView, layoutBottom, etSearch,
          imageViewFilter, recyclerView, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
