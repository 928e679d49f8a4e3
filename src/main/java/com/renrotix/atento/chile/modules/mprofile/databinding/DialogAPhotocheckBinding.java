/*
 * Binds the dialog_a_photocheck layout, rooted at a LinearLayout, to fourteen child views: seven
 * ImageViews, a ProgressBar, four MTextViews and two plain Views. The inflate methods build the
 * tree and hand its root to bind. bind finds each child by ID in a fixed order and builds the
 * binding only when all fourteen are present. The first absent ID ends the search with a
 * NullPointerException naming it, so a finished binding never has a null field.
 */
package com.renrotix.atento.chile.modules.mprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mprofile.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class DialogAPhotocheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView MImageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageViewQR;

  @NonNull
  public final ImageView ivPhotoUser;

  @NonNull
  public final ImageView ivcClosePhotoCheck;

  @NonNull
  public final ProgressBar pbPhoto;

  @NonNull
  public final MTextView tvDni;

  @NonNull
  public final MTextView tvLastNameUser;

  @NonNull
  public final MTextView tvNameUser;

  @NonNull
  public final MTextView tvPosition;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * view2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private: instances come only from bind, which passes the views it has checked, in the order of
   * its lookups.
   */
  private DialogAPhotocheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView MImageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageViewQR, @NonNull ImageView ivPhotoUser,
      @NonNull ImageView ivcClosePhotoCheck, @NonNull ProgressBar pbPhoto,
      @NonNull MTextView tvDni, @NonNull MTextView tvLastNameUser, @NonNull MTextView tvNameUser,
      @NonNull MTextView tvPosition, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.MImageView2 = MImageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageViewQR = imageViewQR;
    this.ivPhotoUser = ivPhotoUser;
    this.ivcClosePhotoCheck = ivcClosePhotoCheck;
    this.pbPhoto = pbPhoto;
    this.tvDni = tvDni;
    this.tvLastNameUser = tvLastNameUser;
    this.tvNameUser = tvNameUser;
    this.tvPosition = tvPosition;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, which is the inflated root when the binding is
    // built through inflate.
    return rootView;
  }

  @NonNull
  public static DialogAPhotocheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAPhotocheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it while attachment is left to the
    // check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_a_photocheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAPhotocheckBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the failed view. For
    // example, if pbPhoto is absent, the seven image views before it were found, the six later
    // views are never searched, and the message names pbPhoto.
    missingId: {
      id = R.id.MImageView2;
      ImageView MImageView2 = rootView.findViewById(id);
      if (MImageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageViewQR;
      ImageView imageViewQR = rootView.findViewById(id);
      if (imageViewQR == null) {
        break missingId;
      }

      id = R.id.ivPhotoUser;
      ImageView ivPhotoUser = rootView.findViewById(id);
      if (ivPhotoUser == null) {
        break missingId;
      }

      id = R.id.ivcClosePhotoCheck;
      ImageView ivcClosePhotoCheck = rootView.findViewById(id);
      if (ivcClosePhotoCheck == null) {
        break missingId;
      }

      id = R.id.pbPhoto;
      ProgressBar pbPhoto = rootView.findViewById(id);
      if (pbPhoto == null) {
        break missingId;
      }

      id = R.id.tvDni;
      MTextView tvDni = rootView.findViewById(id);
      if (tvDni == null) {
        break missingId;
      }

      id = R.id.tvLastNameUser;
      MTextView tvLastNameUser = rootView.findViewById(id);
      if (tvLastNameUser == null) {
        break missingId;
      }

      id = R.id.tvNameUser;
      MTextView tvNameUser = rootView.findViewById(id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      MTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogAPhotocheckBinding((LinearLayout) rootView, MImageView2, imageView3,
          imageView4, imageView5, imageViewQR, ivPhotoUser, ivcClosePhotoCheck, pbPhoto, tvDni,
          tvLastNameUser, tvNameUser, tvPosition, view, view2);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
