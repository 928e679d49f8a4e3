/*
 * Wraps the view tree inflated from activity_acquality_of_lpdashboard in a typed holder that
 * exposes its root ConstraintLayout and its FragmentContainerView. Both inflate overloads lead
 * into bind. bind looks up the required child by id and either builds the holder or throws
 * NullPointerException naming the missing id.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R;

public final class ActivityAcqualityOfLpdashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityAcqualityOfLpdashboardBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAcqualityOfLpdashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcqualityOfLpdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the right view. Attaching is then done by hand, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_acquality_of_lpdashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcqualityOfLpdashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentContainerView == null) {
        // Leaves the labelled block for the throw below while id still holds the id that was not
        // found.
        break missingId;
      }

      return new ActivityAcqualityOfLpdashboardBinding((ConstraintLayout) rootView,
          fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
