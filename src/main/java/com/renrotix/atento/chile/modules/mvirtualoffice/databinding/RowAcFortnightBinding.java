/*
 * Binds the row_ac_fortnight layout, a MaterialCardView root holding three text views: tvAmount,
 * tvDate and tvStatus. inflate parses the layout, attaches it to parent only when asked, and hands
 * it to bind, which checks each child in turn and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcFortnightBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MTextView tvAmount;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvStatus;

  private RowAcFortnightBinding(@NonNull MaterialCardView rootView, @NonNull MTextView tvAmount,
      @NonNull MTextView tvDate, @NonNull MTextView tvStatus) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcFortnightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcFortnightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params type even when attachToParent is false; when it is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_ac_fortnight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcFortnightBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Checked in the order tvAmount, tvDate, tvStatus, so with several missing, the earliest in
      // that order is reported.
      id = R.id.tvAmount;
      MTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type throws ClassCastException only after all three
      // children are found.
      return new RowAcFortnightBinding((MaterialCardView) rootView, tvAmount, tvDate, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
