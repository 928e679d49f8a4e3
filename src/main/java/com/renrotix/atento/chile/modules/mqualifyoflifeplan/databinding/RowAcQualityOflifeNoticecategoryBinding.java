/*
 * Binds a notice category card row to typed fields for five children: an inner ConstraintLayout,
 * an icon with its ProgressBar, and two text views, one for a count and one for a title. inflate
 * builds the row from its layout and passes the root to bind. bind looks up the five ids in the
 * order clContainer, ivIcon, pbIcon, tvCount, tvTitle and stops at the first that is missing,
 * throwing with its resource name. Otherwise it casts the root to CardView and returns a holder
 * whose fields are all final.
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

public final class RowAcQualityOflifeNoticecategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ProgressBar pbIcon;

  /**
   * A second MTextView beside tvTitle; since both share a type, the constructor's argument order
   * (tvCount before tvTitle) must match the field order.
   */
  @NonNull
  public final MTextView tvCount;

  @NonNull
  public final MTextView tvTitle;

  private RowAcQualityOflifeNoticecategoryBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShapeableImageView ivIcon,
      @NonNull ProgressBar pbIcon, @NonNull MTextView tvCount, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.pbIcon = pbIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcQualityOflifeNoticecategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcQualityOflifeNoticecategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the flag below decides attachment, and it requires a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.row_ac_quality_oflife_noticecategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcQualityOflifeNoticecategoryBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id. If only tvCount is absent, the first three lookups pass, id
    // is R.id.tvCount at the break, and tvTitle is never searched.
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

      id = R.id.tvCount;
      MTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowAcQualityOflifeNoticecategoryBinding((CardView) rootView, clContainer, ivIcon,
          pbIcon, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
