/*
 * Binds a MaterialCardView-rooted tree to an AppCompatImageView and an MTextView found by ID. The
 * inflate overloads create the tree and pass its root to bind, which returns a binding only when
 * both views exist and otherwise throws naming the first one absent.
 */
package com.renrotix.mmodules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.search.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowServiceSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final MTextView tvService;

  private RowServiceSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull MTextView tvService) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent with false gives the root parent-based layout params but still returns
    // the inflated root. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.row_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // If both views are missing, the break above has already fired, so only ivArrow is reported.
      id = R.id.tvService;
      MTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a MaterialCardView.
      return new RowServiceSearchBinding((MaterialCardView) rootView, ivArrow, tvService);
    }
    // getResourceName gives the package-qualified name of the failing ID, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
