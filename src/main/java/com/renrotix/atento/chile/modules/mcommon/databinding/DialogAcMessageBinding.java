/*
 * Binds the views of the dialog_ac_message layout to typed fields, so callers reach the accept and
 * cancel texts, the icon, the message and the title without looking each one up. Both inflate
 * overloads end in bind, and callers that already hold an inflated root can call bind directly.
 * bind searches the root for each child by id in a fixed order and builds an instance only when
 * all five are found. Otherwise it throws with the resource name of the first id it could not
 * find.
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

public final class DialogAcMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView btAccept;

  @NonNull
  public final MTextView btCancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MTextView tvMessage;

  @NonNull
  public final MTextView tvTitle;

  private DialogAcMessageBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView btAccept,
      @NonNull MTextView btCancel, @NonNull ImageView ivIcon, @NonNull MTextView tvMessage,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btCancel = btCancel;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the inflated root gets no parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach. With true, inflate
    // would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.dialog_ac_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcMessageBinding bind(@NonNull View rootView) {
    // Holds the id under check, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // error path below. Lookup order decides which id is reported: if both btCancel and tvTitle
    // are absent, btCancel is named.
    missingId: {
      id = R.id.btAccept;
      MTextView btAccept = rootView.findViewById(id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.btCancel;
      MTextView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, so bind only accepts
      // roots of this layout's type.
      return new DialogAcMessageBinding((ConstraintLayout) rootView, btAccept, btCancel, ivIcon,
          tvMessage, tvTitle);
    }
    // Converts the numeric id into its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
