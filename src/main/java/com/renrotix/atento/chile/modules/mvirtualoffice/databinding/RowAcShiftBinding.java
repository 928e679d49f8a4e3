/*
 * Binds the row_ac_shift card layout: its three MTextView children are looked up by ID and kept in
 * final fields for callers to fill. Both inflate overloads inflate the layout and finish in bind,
 * which is also the entry point for a view inflated elsewhere.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcShiftBinding implements ViewBinding {
  private final CardView rootView;

  public final MTextView textViewDate;

  public final MTextView textViewTime;

  public final MTextView textViewTitle;

  private RowAcShiftBinding(CardView rootView, MTextView textViewDate, MTextView textViewTime,
      MTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewDate = textViewDate;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static RowAcShiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the view is added through
   * parent.addView after inflation instead of by the inflater.
   */
  public static RowAcShiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ac_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks textViewDate, textViewTime and textViewTitle in that order and stops at the first one
   * missing. With textViewDate present but textViewTime absent, the thrown message names
   * textViewTime, and textViewTitle is never looked up.
   */
  public static RowAcShiftBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewDate;
      MTextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      MTextView textViewTime = rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a CardView, since getRoot returns it with that type; a root of a
      // different class throws ClassCastException here.
      return new RowAcShiftBinding((CardView) rootView, textViewDate, textViewTime, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
