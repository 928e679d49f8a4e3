/*
 * Wraps the views of the activity_login layout in typed, non-null fields so callers avoid repeated
 * id lookups. Callers get an instance from inflate, which inflates the layout and passes its root
 * to bind, or they call bind directly on a root that already exists. bind looks up each child by
 * id in a fixed order and only then calls the private constructor. A missing view stops
 * construction with a NullPointerException naming that id, so a returned binding holds every view.
 * Instances keep no state beyond these final references.
 */
package com.renrotix.atento.chile.modules.mauthentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mauthentication.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView30;

  @NonNull
  public final MTextView MTextView31;

  @NonNull
  public final MButton buttonLogIn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MEditText editTextPassword;

  @NonNull
  public final MEditText editTextUsername;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final MProgressBarLayout progressBarLayout;

  @NonNull
  public final MTextView textViewEnterGuest;

  @NonNull
  public final MTextView textViewForgotPassword;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * found and is non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView MTextView30,
      @NonNull MTextView MTextView31, @NonNull MButton buttonLogIn,
      @NonNull ConstraintLayout container, @NonNull MEditText editTextPassword,
      @NonNull MEditText editTextUsername, @NonNull ImageView imageView3,
      @NonNull ImageView imageView5, @NonNull ImageView imageView8,
      @NonNull MProgressBarLayout progressBarLayout, @NonNull MTextView textViewEnterGuest,
      @NonNull MTextView textViewForgotPassword) {
    this.rootView = rootView;
    this.MTextView30 = MTextView30;
    this.MTextView31 = MTextView31;
    this.buttonLogIn = buttonLogIn;
    this.container = container;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.progressBarLayout = progressBarLayout;
    this.textViewEnterGuest = textViewEnterGuest;
    this.textViewForgotPassword = textViewForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply, and the new view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that bind runs on the inflated root itself;
    // attaching is done by hand below. The parent, when given, still supplies layout params.
    // Passing true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order, and findViewById searches rootView and its descendants.
   * If buttonLogIn is absent, id holds R.id.buttonLogIn at the break, both lookups before it have
   * succeeded, and nothing after it is looked up.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.MTextView30;
      MTextView MTextView30 = rootView.findViewById(id);
      if (MTextView30 == null) {
        break missingId;
      }

      id = R.id.MTextView31;
      MTextView MTextView31 = rootView.findViewById(id);
      if (MTextView31 == null) {
        break missingId;
      }

      id = R.id.buttonLogIn;
      MButton buttonLogIn = rootView.findViewById(id);
      if (buttonLogIn == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a ConstraintLayout fails here with
      // ClassCastException, not through the missing-id path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.editTextPassword;
      MEditText editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextUsername;
      MEditText editTextUsername = rootView.findViewById(id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      MProgressBarLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.textViewEnterGuest;
      MTextView textViewEnterGuest = rootView.findViewById(id);
      if (textViewEnterGuest == null) {
        break missingId;
      }

      id = R.id.textViewForgotPassword;
      MTextView textViewForgotPassword = rootView.findViewById(id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, MTextView30, MTextView31,
          buttonLogIn, container, editTextPassword, editTextUsername, imageView3, imageView5,
          imageView8, progressBarLayout, textViewEnterGuest, textViewForgotPassword);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable, for example ending in id/editTextPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
