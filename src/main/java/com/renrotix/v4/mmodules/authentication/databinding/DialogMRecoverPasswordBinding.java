/*
 * Binds a dialog layout with a RelativeLayout root that holds one text input (etDni inside ilDni),
 * four MTextViews (tvCancel and tvSend among them) and a progress view. inflate creates the
 * layout, attaches it only on request and hands the root to bind. bind finds the seven child views
 * by id in field order and throws a NullPointerException naming the first one it cannot find. The
 * root is stored twice, as rootView and as rlContainer.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

public final class DialogMRecoverPasswordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; rlContainer refers to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etDni;

  @NonNull
  public final TextInputLayout ilDni;

  @NonNull
  public final MTextView materialTextView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvSend;

  private DialogMRecoverPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etDni, @NonNull TextInputLayout ilDni,
      @NonNull MTextView materialTextView, @NonNull MProgressBarLayout pb,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView textView,
      @NonNull MTextView tvCancel, @NonNull MTextView tvSend) {
    this.rootView = rootView;
    this.etDni = etDni;
    this.ilDni = ilDni;
    this.materialTextView = materialTextView;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.textView = textView;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind receives the RelativeLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_m_recover_password, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMRecoverPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. Example: if etDni and ilDni are found
    // but materialTextView is absent, id is left as R.id.materialTextView, and pb and the views
    // after it are never searched.
    missingId: {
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

      // The cast falls between the pb and textView lookups. A root that is not a RelativeLayout
      // throws ClassCastException here instead of reporting any later missing view.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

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

      return new DialogMRecoverPasswordBinding((RelativeLayout) rootView, etDni, ilDni,
          materialTextView, pb, rlContainer, textView, tvCancel, tvSend);
    }
    // getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
