/*
 * Binds the row_ac_virtual_office card layout to final fields for its inner ConstraintLayout, a
 * ShapeableImageView and an MTextView. inflate creates the row and delegates to bind, which
 * resolves the three children by ID and builds the holder only if all of them are present.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcVirtualOfficeBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * The view with this ID must be a ConstraintLayout or a subclass, because bind assigns the
   * findViewById result to that type; any other class throws ClassCastException at that
   * assignment.
   */
  public final ConstraintLayout container;

  public final ShapeableImageView imageView;

  public final MTextView textView;

  private RowAcVirtualOfficeBinding(CardView rootView, ConstraintLayout container,
      ShapeableImageView imageView, MTextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static RowAcVirtualOfficeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the returned row is in no view hierarchy, and parent only
   * supplies layout params to the inflater. When it is true, parent must be non-null.
   */
  public static RowAcVirtualOfficeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ac_virtual_office, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order container, imageView, textView, so a layout missing both imageView
   * and textView reports only imageView.
   */
  public static RowAcVirtualOfficeBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      MTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new RowAcVirtualOfficeBinding((CardView) rootView, container, imageView, textView);
    }
    // Reached only through a break, with id set to the first of container, imageView or textView
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
