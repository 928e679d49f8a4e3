/*
 * Binds the single text view of the row_ac_spinner layout, inflating the layout on request and
 * failing fast with a NullPointerException naming the id if the text view is absent.
 */
package com.renrotix.atento.chile.modules.mcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mcommon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView textView;

  private RowAcSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so bind gets the row's own root; attaching to parent happens separately.
    View root = inflater.inflate(R.layout.row_ac_spinner, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcSpinnerBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labelled block that the multi-view
    // bindings use.
    int id = R.id.textView;
    MTextView textView = rootView.findViewById(id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout.
    return new RowAcSpinnerBinding((ConstraintLayout) rootView, textView);
  }
}
