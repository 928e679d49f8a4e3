/*
 * Binds the benefit category card row to typed fields: its inner ConstraintLayout, an icon, the
 * icon's ProgressBar and a title text view. Callers either inflate the row layout, optionally
 * attaching it to a parent, or pass an existing row view to bind. bind resolves the four ids in
 * the order clContainer, ivIcon, pbIcon, tvTitle and throws at the first missing one. Otherwise it
 * casts the root to CardView and builds an immutable holder.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcQualityOflifeBenefitCategoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type means the row's top-level view must be a CardView, or
   * the cast in bind fails.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ProgressBar pbIcon;

  @NonNull
  public final MTextView tvTitle;

  private RowAcQualityOflifeBenefitCategoryBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShapeableImageView ivIcon,
      @NonNull ProgressBar pbIcon, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.pbIcon = pbIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcQualityOflifeBenefitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcQualityOflifeBenefitCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the optional addView below performs the only attachment, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.row_ac_quality_oflife_benefit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcQualityOflifeBenefitCategoryBinding bind(@NonNull View rootView) {
    // Records which id is being looked up. With ivIcon present but pbIcon absent, the break
    // happens with id equal to R.id.pbIcon, and that name is reported.
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pbIcon;
      ProgressBar pbIcon = rootView.findViewById(id);
      if (pbIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowAcQualityOflifeBenefitCategoryBinding((CardView) rootView, clContainer, ivIcon,
          pbIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
