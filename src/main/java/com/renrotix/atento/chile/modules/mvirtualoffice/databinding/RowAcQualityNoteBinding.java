/*
 * Holds direct references to seventeen children of the row_ac_quality_note layout, whose root is a
 * ConstraintLayout: fifteen MTextView views and two plain View views. inflate creates the layout
 * and hands it to bind. bind resolves every child by ID and fills the final fields through the
 * private constructor. A holder therefore exists only when all seventeen lookups have succeeded,
 * so callers can use each field without a null check.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcQualityNoteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MTextView MTextView31;

  public final MTextView MTextView32;

  public final MTextView MTextView33;

  public final MTextView MTextView34;

  public final MTextView MTextView35;

  public final MTextView MTextView36;

  public final MTextView MTextView37;

  public final MTextView MTextView38;

  public final MTextView tvCycleFive;

  public final MTextView tvCycleFour;

  public final MTextView tvCycleOne;

  public final MTextView tvCycleSeven;

  public final MTextView tvCycleSix;

  public final MTextView tvCycleThree;

  public final MTextView tvCycleTwo;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout declares under this ID and
   * checks only that it is non-null.
   */
  public final View view;

  public final View view2;

  private RowAcQualityNoteBinding(ConstraintLayout rootView, MTextView MTextView31,
      MTextView MTextView32, MTextView MTextView33, MTextView MTextView34, MTextView MTextView35,
      MTextView MTextView36, MTextView MTextView37, MTextView MTextView38, MTextView tvCycleFive,
      MTextView tvCycleFour, MTextView tvCycleOne, MTextView tvCycleSeven, MTextView tvCycleSix,
      MTextView tvCycleThree, MTextView tvCycleTwo, View view, View view2) {
    this.rootView = rootView;
    this.MTextView31 = MTextView31;
    this.MTextView32 = MTextView32;
    this.MTextView33 = MTextView33;
    this.MTextView34 = MTextView34;
    this.MTextView35 = MTextView35;
    this.MTextView36 = MTextView36;
    this.MTextView37 = MTextView37;
    this.MTextView38 = MTextView38;
    this.tvCycleFive = tvCycleFive;
    this.tvCycleFour = tvCycleFour;
    this.tvCycleOne = tvCycleOne;
    this.tvCycleSeven = tvCycleSeven;
    this.tvCycleSix = tvCycleSix;
    this.tvCycleThree = tvCycleThree;
    this.tvCycleTwo = tvCycleTwo;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the row is created detached and the inflater has no parent from which
   * to build layout params for its root.
   */
  public static RowAcQualityNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, and when attachToParent is true the root is
   * added with parent.addView afterwards, so parent must not be null in that case. Because bind
   * runs after the add, a missing child still throws even though the row is already inside parent.
   */
  public static RowAcQualityNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ac_quality_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so the children may sit at any depth. The
   * checks run in field order, MTextView31 first and view2 last. For example, if every view from
   * MTextView31 to tvCycleTwo is found but view is missing, id holds R.id.view at the break and
   * the message names that entry.
   */
  public static RowAcQualityNoteBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.MTextView31;
      MTextView MTextView31 = rootView.findViewById(id);
      if (MTextView31 == null) {
        break missingId;
      }

      id = R.id.MTextView32;
      MTextView MTextView32 = rootView.findViewById(id);
      if (MTextView32 == null) {
        break missingId;
      }

      id = R.id.MTextView33;
      MTextView MTextView33 = rootView.findViewById(id);
      if (MTextView33 == null) {
        break missingId;
      }

      id = R.id.MTextView34;
      MTextView MTextView34 = rootView.findViewById(id);
      if (MTextView34 == null) {
        break missingId;
      }

      id = R.id.MTextView35;
      MTextView MTextView35 = rootView.findViewById(id);
      if (MTextView35 == null) {
        break missingId;
      }

      id = R.id.MTextView36;
      MTextView MTextView36 = rootView.findViewById(id);
      if (MTextView36 == null) {
        break missingId;
      }

      id = R.id.MTextView37;
      MTextView MTextView37 = rootView.findViewById(id);
      if (MTextView37 == null) {
        break missingId;
      }

      id = R.id.MTextView38;
      MTextView MTextView38 = rootView.findViewById(id);
      if (MTextView38 == null) {
        break missingId;
      }

      id = R.id.tvCycleFive;
      MTextView tvCycleFive = rootView.findViewById(id);
      if (tvCycleFive == null) {
        break missingId;
      }

      id = R.id.tvCycleFour;
      MTextView tvCycleFour = rootView.findViewById(id);
      if (tvCycleFour == null) {
        break missingId;
      }

      id = R.id.tvCycleOne;
      MTextView tvCycleOne = rootView.findViewById(id);
      if (tvCycleOne == null) {
        break missingId;
      }

      id = R.id.tvCycleSeven;
      MTextView tvCycleSeven = rootView.findViewById(id);
      if (tvCycleSeven == null) {
        break missingId;
      }

      id = R.id.tvCycleSix;
      MTextView tvCycleSix = rootView.findViewById(id);
      if (tvCycleSix == null) {
        break missingId;
      }

      id = R.id.tvCycleThree;
      MTextView tvCycleThree = rootView.findViewById(id);
      if (tvCycleThree == null) {
        break missingId;
      }

      id = R.id.tvCycleTwo;
      MTextView tvCycleTwo = rootView.findViewById(id);
      if (tvCycleTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast assumes the root view
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new RowAcQualityNoteBinding((ConstraintLayout) rootView, MTextView31, MTextView32,
          MTextView33, MTextView34, MTextView35, MTextView36, MTextView37, MTextView38, tvCycleFive,
          tvCycleFour, tvCycleOne, tvCycleSeven, tvCycleSix, tvCycleThree, tvCycleTwo, view, view2);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks a required child fail at
    // bind time, rather than later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
