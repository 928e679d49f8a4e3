package com.renrotix.atento.chile.modules.mknowus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mknowus.R;

/**
 * The type Activity ac know us dashboard binding.
 */
public final class ActivityAcKnowUsDashboardBinding implements ViewBinding {
  /**
   * Must match the layout's top element, since bind() casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityAcKnowUsDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity ac know us dashboard binding.
   *
   * @param inflater    the inflater
   * @return the activity ac know us dashboard binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static ActivityAcKnowUsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity ac know us dashboard binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   * @return the activity ac know us dashboard binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static ActivityAcKnowUsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind() always gets the layout's own root. Here the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_ac_know_us_dashboard, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity ac know us dashboard binding.
   *
   * @param rootView the root view
   * @return the activity ac know us dashboard binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static ActivityAcKnowUsDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      // findViewById searches the root and all its descendants, so this view may sit at any depth.
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new ActivityAcKnowUsDashboardBinding((ConstraintLayout) rootView,
          fragmentContainerView);
    }
    // Reached only through a break. At that point id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
