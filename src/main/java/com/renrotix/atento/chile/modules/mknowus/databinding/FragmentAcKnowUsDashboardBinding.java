package com.renrotix.atento.chile.modules.mknowus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mknowus.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

/**
 * The type Fragment ac know us dashboard binding.
 */
public final class FragmentAcKnowUsDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView, so changes made through container and through getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAcKnowUsDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.pb = pb;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment ac know us dashboard binding.
   *
   * @param inflater    the inflater
   * @return the fragment ac know us dashboard binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcKnowUsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment ac know us dashboard binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   * @return the fragment ac know us dashboard binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcKnowUsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so addView below is the only attach and the view is
    // never added twice.
    View root = inflater.inflate(R.layout.fragment_ac_know_us_dashboard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment ac know us dashboard binding.
   *
   * @param rootView the root view
   * @return the fragment ac know us dashboard binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcKnowUsDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the container view
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run pb, then recyclerView; the first one that is null decides the reported id.
      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAcKnowUsDashboardBinding((ConstraintLayout) rootView, container, pb,
          recyclerView);
    }
    // Only reachable after a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
