/*
 * Wraps the activity_acvirtual_office_dashboard layout with a ConstraintLayout root and a single
 * FragmentContainerView child. inflate inflates the layout detached and adds it to the given
 * parent only when asked; both paths then end in bind. bind looks up the container and throws with
 * its resource name if it is absent.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mvirtualoffice.R;

/**
 * A view binder for the {@link R.layout.activity_acvirtual_office_dashboard} layout resource file.
 */
public final class ActivityAcvirtualOfficeDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only through bind, which throws before reaching the constructor when the lookup fails, so
   * this is never null once a binding exists.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityAcvirtualOfficeDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcvirtualOfficeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcvirtualOfficeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_acvirtual_office_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, id is R.id.fragmentContainerView whenever the break is taken, so the
   * error message can only ever name that view.
   */
  @NonNull
  public static ActivityAcvirtualOfficeDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new ActivityAcvirtualOfficeDashboardBinding((ConstraintLayout) rootView,
          fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
