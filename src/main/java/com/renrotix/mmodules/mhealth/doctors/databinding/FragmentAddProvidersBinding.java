/*
 * Binds the add-providers layout: inflate builds the view tree, then bind looks up each required
 * child by id and wraps the root and its children in one object whose fields never change. It
 * exposes two lists, a search field and a progress view. Lookup stops at the first absent id and
 * throws with that id's resource name.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;

public final class FragmentAddProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view. It is taken by cast, not by lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final MEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MProgressBarLayout pb;

  private FragmentAddProvidersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView rvSelected,
      @NonNull MEditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull MProgressBarLayout pb) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.rvSelected = rvSelected;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProvidersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out of this block leaves id set to
    // the first view not found. The order is rvSelected, etSearch, recyclerView, pb.
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.rvSelected;
      RecyclerView rvSelected = rootView.findViewById(id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.etSearch;
      MEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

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

      return new FragmentAddProvidersBinding((ConstraintLayout) rootView, clContainer, rvSelected,
          etSearch, recyclerView, pb);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing etSearch
    // is reported by its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
