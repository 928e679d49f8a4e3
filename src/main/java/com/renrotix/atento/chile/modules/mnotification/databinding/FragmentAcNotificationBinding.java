/*
 * Binds the fragment_ac_notification layout to a text view, a progress bar layout and a recycler
 * view under a ConstraintLayout root. Inflating passes the new root to bind, which looks up these
 * three children by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.renrotix.atento.chile.modules.mnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mnotification.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentAcNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView;

  /**
   * Holds the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MProgressBarLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAcNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView, @NonNull ConstraintLayout container,
      @NonNull MProgressBarLayout progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.MTextView = MTextView;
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
  public static FragmentAcNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params. The root is added to parent only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ac_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      // container is not looked up: bind reuses rootView itself, so this cast fails with
      // ClassCastException unless the root is a ConstraintLayout, and no missing-ID check applies
      // to it.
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

      return new FragmentAcNotificationBinding((ConstraintLayout) rootView, MTextView, container,
          progressBar, recyclerView);
    }
    // Reached only by a break, with id holding the ID of the failed lookup; e.g. R.id.progressBar
    // when the progress bar is absent, in which case recyclerView was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
