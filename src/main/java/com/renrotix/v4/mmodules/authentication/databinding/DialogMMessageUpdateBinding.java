/*
 * Gives typed access to a dialog layout with a RelativeLayout root, an OK button and two text
 * views, one of them tvMessage. inflate builds the layout and passes its root to bind. bind finds
 * the three child views by id and throws a NullPointerException naming the first one missing. The
 * root itself is exposed both through getRoot and as rlContainer.
 */
package com.renrotix.v4.mmodules.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;
import com.renrotix.v4.mmodules.authentication.R;

public final class DialogMMessageUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btOk;

  /**
   * Same object as rootView; bind fills it with the cast root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView tvMessage;

  private DialogMMessageUpdateBinding(@NonNull RelativeLayout rootView, @NonNull MButton btOk,
      @NonNull RelativeLayout rlContainer, @NonNull MTextView textView,
      @NonNull MTextView tvMessage) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.rlContainer = rlContainer;
    this.textView = textView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMMessageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMMessageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_m_message_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMMessageUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btOk;
      MButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      // The cast comes after btOk is found and before textView is searched. So a root that is not
      // a RelativeLayout throws ClassCastException even if textView or tvMessage is also missing.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.textView;
      MTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogMMessageUpdateBinding((RelativeLayout) rootView, btOk, rlContainer, textView,
          tvMessage);
    }
    // Example: with btOk found and tvMessage absent, id is R.id.tvMessage here, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
