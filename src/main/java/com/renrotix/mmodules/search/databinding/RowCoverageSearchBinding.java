/*
 * Binds a MaterialCardView-rooted tree to one ImageView and three MTextViews found by ID, each
 * kept in a public final field. The inflate overloads build the tree and forward its root to bind,
 * the only way to get an instance, and bind throws at the first view that is absent.
 */
package com.renrotix.mmodules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.search.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowCoverageSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MTextView tvClinic;

  @NonNull
  public final MTextView tvDeductible;

  @NonNull
  public final MTextView tvTitle;

  /**
   * The three MTextView parameters sit in a row, so bind must pass tvClinic, tvDeductible and
   * tvTitle in this order. A swap would still compile and would put the wrong view in each field.
   */
  private RowCoverageSearchBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull MTextView tvClinic, @NonNull MTextView tvDeductible, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvClinic = tvClinic;
    this.tvDeductible = tvDeductible;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCoverageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoverageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root, and parent, if given, only
    // shapes its layout params before the optional addView below.
    View root = inflater.inflate(R.layout.row_coverage_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run imageView, tvClinic, tvDeductible, then tvTitle. If tvClinic and tvTitle are
   * both missing, the error names tvClinic only.
   */
  @NonNull
  public static RowCoverageSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvClinic;
      MTextView tvClinic = rootView.findViewById(id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tvDeductible;
      MTextView tvDeductible = rootView.findViewById(id);
      if (tvDeductible == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new RowCoverageSearchBinding((MaterialCardView) rootView, imageView, tvClinic,
          tvDeductible, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
