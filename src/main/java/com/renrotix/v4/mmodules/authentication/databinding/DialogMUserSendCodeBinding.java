/*
 * Wraps the views of the verification-code dialog layout in typed fields, one per child the dialog
 * uses. The inflate overloads inflate the layout, optionally add it to a parent, and then hand the
 * root to bind. bind casts the root to ConstraintLayout, finds nine children by id one after
 * another, and throws a NullPointerException naming the first id that has no view. Only when every
 * lookup succeeds does it build the binding, so no field ever holds null.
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

public final class DialogMUserSendCodeBinding implements ViewBinding {
  /**
   * Holds the same object as clContainer; getRoot exposes it to callers that add or show the
   * dialog content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputLayout ilCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView textView1;

  @NonNull
  public final MTextView tvResendCode;

  @NonNull
  public final MTextView tvSend;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogMUserSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout clView,
      @NonNull TextInputEditText etCode, @NonNull TextInputLayout ilCode,
      @NonNull ImageView ivClose, @NonNull MProgressBarLayout pb, @NonNull MTextView textView,
      @NonNull MTextView textView1, @NonNull MTextView tvResendCode, @NonNull MTextView tvSend) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clView = clView;
    this.etCode = etCode;
    this.ilCode = ilCode;
    this.ivClose = ivClose;
    this.pb = pb;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvResendCode = tvResendCode;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is left unattached and has no container layout params, so the caller decides where it
   * goes.
   */
  @NonNull
  public static DialogMUserSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMUserSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent without attaching
    // it; addView then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_m_user_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMUserSendCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order and stop at the first miss. For example, if tvResendCode is
    // absent, the seven lookups before it have succeeded, id is R.id.tvResendCode, and tvSend is
    // never searched.
    missingId: {
      // The cast happens first, so a non-ConstraintLayout root fails with a ClassCastException
      // before any lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clView;
      LinearLayout clView = rootView.findViewById(id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ilCode;
      TextInputLayout ilCode = rootView.findViewById(id);
      if (ilCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.textView1;
      MTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      MTextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvSend;
      MTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogMUserSendCodeBinding((ConstraintLayout) rootView, clContainer, clView,
          etCode, ilCode, ivClose, pb, textView, textView1, tvResendCode, tvSend);
    }
    // id holds the failed lookup's id here, so the exception text names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
