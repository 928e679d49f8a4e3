/*
 * Binds a card row layout to typed fields for its inner ConstraintLayout, ShapeableImageView,
 * ProgressBar and title text view. inflate builds the view tree from the row layout and passes its
 * root to bind. bind finds each child by id under the root, in declared order, and either returns
 * a holder of final fields or throws on the first id it cannot find. The root is cast to CardView
 * only after every lookup succeeds.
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

public final class RowAcQualityOflifeAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the only view not found by id and is taken directly from the view
   * passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ProgressBar pbImage;

  @NonNull
  public final MTextView tvTitle;

  private RowAcQualityOflifeAgreementBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShapeableImageView ivImage,
      @NonNull ProgressBar pbImage, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImage = ivImage;
    this.pbImage = pbImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcQualityOflifeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcQualityOflifeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment follows attachToParent alone; when that flag is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_ac_quality_oflife_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcQualityOflifeAgreementBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id. If tvTitle is missing, for example, id equals R.id.tvTitle
    // at the break, and the exception message carries that resource's full name.
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pbImage;
      ProgressBar pbImage = rootView.findViewById(id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowAcQualityOflifeAgreementBinding((CardView) rootView, clContainer, ivImage,
          pbImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
