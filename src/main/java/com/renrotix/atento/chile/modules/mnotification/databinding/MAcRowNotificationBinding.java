package com.renrotix.atento.chile.modules.mnotification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.atento.chile.modules.mnotification.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * A view binding class for the layout file `m_ac_row_notification.xml`.
 */
public final class MAcRowNotificationBinding implements ViewBinding {
  /**
   * The root view of the loaded `m_ac_row_notification.xml` layout file.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A view binding field that is generated for each view in the loaded layout file with an `android:id` defined.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * A view binding field that is generated for each view in the loaded layout file with an `android:id` defined.
   */
  @NonNull
  public final ConstraintLayout rlContentNotification;

  /**
   * A view binding field that is generated for each view in the loaded layout file with an `android:id` defined.
   */
  @NonNull
  public final MTextView tvNotification;

  /**
   * A view binding field that is generated for each view in the loaded layout file with an `android:id` defined.
   */
  @NonNull
  public final MTextView tvTime;

  /**
   * A view binding field that is generated for each view in the loaded layout file with an `android:id` defined.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check.
   */
  private MAcRowNotificationBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout rlContentNotification, @NonNull MTextView tvNotification,
      @NonNull MTextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlContentNotification = rlContentNotification;
    this.tvNotification = tvNotification;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the `m_ac_row_notification.xml` layout file and produces the view binding for layout elements.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The produced view binding.
   */
  @NonNull
  public static MAcRowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the `m_ac_row_notification.xml` layout file and produces the view binding for layout elements.
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent An optional parent for the inflated layout. If not {@code null}, this is used with {@code attachToParent} param to connect the root view to the parent.
   * @param attachToParent Whether to add the inflated root view to {@code parent}.
   * @return The produced view binding.
   */
  @NonNull
  public static MAcRowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent only supplies layout
    // params here, and the root is added at most once, below.
    View root = inflater.inflate(R.layout.m_ac_row_notification, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view hierarchy to a new produced view binding.
   */
  @NonNull
  public static MAcRowNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlContentNotification;
      // The result of findViewById is cast on assignment. A view with this ID that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      ConstraintLayout rlContentNotification = rootView.findViewById(id);
      if (rlContentNotification == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      MTextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as plain View, so any widget carrying this ID is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException even though
      // every child was found.
      return new MAcRowNotificationBinding((MaterialCardView) rootView, ivIcon,
          rlContentNotification, tvNotification, tvTime, viewLine);
    }
    // Reached only through a break, so id holds the first unfound ID in lookup order. For example,
    // it is tvTime when ivIcon, rlContentNotification and tvNotification all exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
