/*
 * Binds the row_ac_strategy_detail_type_zero layout, whose root is a CardView, to an image preview
 * view and a title view. The inflate methods build the view tree and pass its root to bind, which
 * checks both children by ID in order and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.renrotix.atento.chile.modules.mknowus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mknowus.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcStrategyDetailTypeZeroBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImagePreview;

  @NonNull
  public final MTextView tvTitle;

  private RowAcStrategyDetailTypeZeroBinding(@NonNull CardView rootView,
      @NonNull ImageView ivImagePreview, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivImagePreview = ivImagePreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcStrategyDetailTypeZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcStrategyDetailTypeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches here; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.row_ac_strategy_detail_type_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcStrategyDetailTypeZeroBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If ivImagePreview is absent, id still holds its ID at the break, so tvTitle is not searched
    // and the message names ivImagePreview.
    missingId: {
      id = R.id.ivImagePreview;
      ImageView ivImagePreview = rootView.findViewById(id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new RowAcStrategyDetailTypeZeroBinding((CardView) rootView, ivImagePreview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
