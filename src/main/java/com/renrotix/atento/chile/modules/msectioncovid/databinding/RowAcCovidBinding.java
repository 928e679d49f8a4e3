/*
 * Binds one row_ac_covid item whose root is a MaterialCardView, exposing an ImageView ivNew, a
 * ProgressBar pbImgNew and an MTextView tvTitle. inflate creates the card from the layout and
 * passes it to bind, which finds each child by ID and builds the binding only when all three
 * exist. getRoot returns the card itself, typed as MaterialCardView rather than View.
 */
package com.renrotix.atento.chile.modules.msectioncovid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.atento.chile.modules.msectioncovid.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcCovidBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ProgressBar pbImgNew;

  @NonNull
  public final MTextView tvTitle;

  private RowAcCovidBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivNew,
      @NonNull ProgressBar pbImgNew, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.pbImgNew = pbImgNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcCovidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given with attachToParent false, it only supplies layout parameters to the
   * inflated card, and the card stays detached for the caller to attach.
   */
  @NonNull
  public static RowAcCovidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ac_covid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcCovidBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivNew;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.pbImgNew;
      ProgressBar pbImgNew = rootView.findViewById(id);
      if (pbImgNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type fails here
      // with ClassCastException, after all three lookups have succeeded.
      return new RowAcCovidBinding((MaterialCardView) rootView, ivNew, pbImgNew, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
