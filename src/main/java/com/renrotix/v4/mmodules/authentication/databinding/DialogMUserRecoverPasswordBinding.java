/*
 * Wraps the views of the password-recovery dialog layout in typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller can call bind on a root it already has. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Otherwise it builds an immutable binding whose root must be a ConstraintLayout, and clContainer
 * refers to that same root object.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

public final class DialogMUserRecoverPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot, and bind fills it with the same object as clContainer, so both fields
   * point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputEditText etDni;

  @NonNull
  public final TextInputLayout ilDni;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MTextView materialTextView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvSend;

  /**
   * Private so that every instance comes from bind, which has already checked that each view is
   * present.
   */
  private DialogMUserRecoverPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextInputEditText etDni,
      @NonNull TextInputLayout ilDni, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout, @NonNull MTextView materialTextView,
      @NonNull MProgressBarLayout pb, @NonNull MTextView textView, @NonNull MTextView tvCancel,
      @NonNull MTextView tvSend) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etDni = etDni;
    this.ilDni = ilDni;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.materialTextView = materialTextView;
    this.pb = pb;
    this.textView = textView;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static DialogMUserRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMUserRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view; attaching is done separately below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_m_user_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMUserRecoverPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break skips the return and lands on the error code below, with id still holding the id
    // that failed; e.g. if etDni is found but ilDni is not, id equals R.id.ilDni and the message
    // names it.
    missingId: {
      // This cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.etDni;
      TextInputEditText etDni = rootView.findViewById(id);
      if (etDni == null) {
        break missingId;
      }

      id = R.id.ilDni;
      TextInputLayout ilDni = rootView.findViewById(id);
      if (ilDni == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MTextView materialTextView = rootView.findViewById(id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.textView;
      MTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      MTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogMUserRecoverPasswordBinding((ConstraintLayout) rootView, clContainer, etDni,
          ilDni, ivClose, linearLayout, materialTextView, pb, textView, tvCancel, tvSend);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
