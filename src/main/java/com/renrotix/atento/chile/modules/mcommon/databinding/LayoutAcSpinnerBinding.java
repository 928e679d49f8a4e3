/*
 * Binds the views of the layout_ac_spinner layout (an image, an AppCompatSpinner and a text) to
 * final fields. The inflate overloads inflate the layout and hand the root to bind, which finds
 * each child by id in a fixed order. It returns an instance only when all three are present;
 * otherwise it throws naming the first missing view.
 */
package com.renrotix.atento.chile.modules.mcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mcommon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutAcSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Spinner found by the spinnerItems id. Callers attach adapters and listeners to this view
   * directly.
   */
  @NonNull
  public final AppCompatSpinner spinnerItems;

  @NonNull
  public final MTextView textViewItem;

  private LayoutAcSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatSpinner spinnerItems, @NonNull MTextView textViewItem) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.spinnerItems = spinnerItems;
    this.textViewItem = textViewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the returned view is the layout root; attaching, when
    // requested, happens just after.
    View root = inflater.inflate(R.layout.layout_ac_spinner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Any absent child breaks here to the error path. If spinnerItems is missing, textViewItem is
    // never looked up and spinnerItems is the id reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spinnerItems;
      AppCompatSpinner spinnerItems = rootView.findViewById(id);
      if (spinnerItems == null) {
        break missingId;
      }

      id = R.id.textViewItem;
      MTextView textViewItem = rootView.findViewById(id);
      if (textViewItem == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type makes this throw ClassCastException.
      return new LayoutAcSpinnerBinding((ConstraintLayout) rootView, imageView, spinnerItems,
          textViewItem);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
