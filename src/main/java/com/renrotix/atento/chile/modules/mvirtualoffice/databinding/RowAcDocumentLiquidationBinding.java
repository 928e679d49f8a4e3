/*
 * Binds the row_ac_document_liquidation layout, a MaterialCardView root holding ivIcon and
 * tvDocument. The three-argument inflate can take the container the row will sit in, building the
 * row's layout params for it while leaving it detached unless attachToParent is true. bind then
 * checks both children and throws a NullPointerException naming the first missing id.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcDocumentLiquidationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MTextView tvDocument;

  private RowAcDocumentLiquidationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivIcon, @NonNull MTextView tvDocument) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDocument = tvDocument;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcDocumentLiquidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcDocumentLiquidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.row_ac_document_liquidation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcDocumentLiquidationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // ivIcon is checked first, so if both views are missing the message names ivIcon.
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      MTextView tvDocument = rootView.findViewById(id);
      if (tvDocument == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed; a root that is not a MaterialCardView
      // fails here with ClassCastException.
      return new RowAcDocumentLiquidationBinding((MaterialCardView) rootView, ivIcon, tvDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
