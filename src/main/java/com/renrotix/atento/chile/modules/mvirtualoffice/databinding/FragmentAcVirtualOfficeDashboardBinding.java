/*
 * Binds the fragment_ac_virtual_office_dashboard layout: a ConstraintLayout root with progressBar
 * and recyclerView children. Both inflate overloads pass through bind, which requires both
 * children and throws a NullPointerException naming the first id it cannot find.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentAcVirtualOfficeDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root and getRoot; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MProgressBarLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAcVirtualOfficeDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MProgressBarLayout progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcVirtualOfficeDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcVirtualOfficeDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build the root's layout params; the view is added to parent below only
    // when attachToParent is true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ac_virtual_office_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcVirtualOfficeDashboardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of another type throws ClassCastException
      // here; the code after the block is reached only through a break, which always follows an
      // assignment to id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      MProgressBarLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAcVirtualOfficeDashboardBinding((ConstraintLayout) rootView, container,
          progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
