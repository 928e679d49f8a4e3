/*
 * Binds the views of the layout_ac_dialog layout (an image, two message texts and an OK text) to
 * final public fields. A caller either inflates through one of the two inflate overloads or hands
 * an existing root to bind. bind checks the four children in declaration order and returns an
 * instance only if all four exist. The first missing one ends the search with a
 * NullPointerException.
 */
package com.renrotix.atento.chile.modules.mcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mcommon.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutAcDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MTextView textViewMessage;

  @NonNull
  public final MTextView textViewMessageCode;

  @NonNull
  public final MTextView textViewOk;

  private LayoutAcDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull MTextView textViewMessage, @NonNull MTextView textViewMessageCode,
      @NonNull MTextView textViewOk) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textViewMessage = textViewMessage;
    this.textViewMessageCode = textViewMessageCode;
    this.textViewOk = textViewOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params; the root is attached manually below, so inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_ac_dialog, parent, false);
    if (attachToParent) {
      // Adds the already inflated root to the parent, which must not be null when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path knows which view was absent.
    int id;
    // Breaking from this block on any null lookup sends control to the exception below. With
    // imageView2 present but textViewMessage absent, the message names textViewMessage.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      MTextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewMessageCode;
      MTextView textViewMessageCode = rootView.findViewById(id);
      if (textViewMessageCode == null) {
        break missingId;
      }

      id = R.id.textViewOk;
      MTextView textViewOk = rootView.findViewById(id);
      if (textViewOk == null) {
        break missingId;
      }

      // The root cast fails if the bound view is not a ConstraintLayout.
      return new LayoutAcDialogBinding((ConstraintLayout) rootView, imageView2, textViewMessage,
          textViewMessageCode, textViewOk);
    }
    // Resolves the failing id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
