/*
 * Holds typed references to the six child views of the row_ac_holidays_request layout, whose root
 * is an androidx CardView rather than a MaterialCardView. The inflate overloads parse the layout,
 * attach it to parent only when attachToParent is true, and always finish in bind. bind resolves
 * each child by id in a fixed order and throws a NullPointerException with the resource name of
 * the first one missing, so a returned binding carries no null field.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcHolidaysRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MTextView MTextView27;

  @NonNull
  public final MTextView MTextView28;

  /**
   * A Guideline is required just like the text views, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MTextView textViewBalance;

  @NonNull
  public final MTextView textViewDay;

  @NonNull
  public final MTextView textViewRequestDay;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private RowAcHolidaysRequestBinding(@NonNull CardView rootView, @NonNull MTextView MTextView27,
      @NonNull MTextView MTextView28, @NonNull Guideline guideline2,
      @NonNull MTextView textViewBalance, @NonNull MTextView textViewDay,
      @NonNull MTextView textViewRequestDay) {
    this.rootView = rootView;
    this.MTextView27 = MTextView27;
    this.MTextView28 = MTextView28;
    this.guideline2 = guideline2;
    this.textViewBalance = textViewBalance;
    this.textViewDay = textViewDay;
    this.textViewRequestDay = textViewRequestDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcHolidaysRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcHolidaysRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the root's layout params for parent's type without attaching; the explicit addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.row_ac_holidays_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcHolidaysRequestBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.MTextView27;
      MTextView MTextView27 = rootView.findViewById(id);
      if (MTextView27 == null) {
        break missingId;
      }

      id = R.id.MTextView28;
      MTextView MTextView28 = rootView.findViewById(id);
      if (MTextView28 == null) {
        break missingId;
      }

      // guideline2 is checked third, after the two MTextView lookups; that order decides which id
      // a failure reports.
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.textViewBalance;
      MTextView textViewBalance = rootView.findViewById(id);
      if (textViewBalance == null) {
        break missingId;
      }

      id = R.id.textViewDay;
      MTextView textViewDay = rootView.findViewById(id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.textViewRequestDay;
      MTextView textViewRequestDay = rootView.findViewById(id);
      if (textViewRequestDay == null) {
        break missingId;
      }

      // Cast last, so a root that is not a CardView throws ClassCastException only once all six
      // children are found.
      return new RowAcHolidaysRequestBinding((CardView) rootView, MTextView27, MTextView28,
          guideline2, textViewBalance, textViewDay, textViewRequestDay);
    }
    // id holds the lookup that broke out; getResourceName expands it to package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
