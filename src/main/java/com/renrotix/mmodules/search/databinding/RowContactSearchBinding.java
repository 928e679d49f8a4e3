/*
 * Binds a MaterialCardView-rooted tree by finding eight required child views by ID and keeping
 * them in public final fields: three ImageViews, a LinearLayout, a ProgressBar and three
 * MTextViews. inflate builds the tree and passes its root to bind. bind is the only path to the
 * private constructor and either returns a fully filled binding or throws.
 */
package com.renrotix.mmodules.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.search.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowContactSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCellPhone;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final LinearLayout lyPhone;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView textViewName;

  @NonNull
  public final MTextView textViewPhone;

  @NonNull
  public final MTextView textViewPosition;

  /**
   * Stores the views bind resolved, without checks. Three ImageView and three MTextView parameters
   * sit side by side, so a reordered call would still compile but would bind the wrong views.
   */
  private RowContactSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView2, @NonNull ImageView ivCellPhone, @NonNull ImageView ivContact,
      @NonNull LinearLayout lyPhone, @NonNull ProgressBar pbImg,
      @NonNull MTextView textViewName, @NonNull MTextView textViewPhone,
      @NonNull MTextView textViewPosition) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivCellPhone = ivCellPhone;
    this.ivContact = ivContact;
    this.lyPhone = lyPhone;
    this.pbImg = pbImg;
    this.textViewName = textViewName;
    this.textViewPhone = textViewPhone;
    this.textViewPosition = textViewPosition;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and passing false keeps the return value as the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.row_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order and reports only the first one missing. For example, with
   * ivContact and textViewName both absent, the message names ivContact.
   */
  @NonNull
  public static RowContactSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivCellPhone;
      ImageView ivCellPhone = rootView.findViewById(id);
      if (ivCellPhone == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.lyPhone;
      LinearLayout lyPhone = rootView.findViewById(id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MTextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      MTextView textViewPhone = rootView.findViewById(id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewPosition;
      MTextView textViewPosition = rootView.findViewById(id);
      if (textViewPosition == null) {
        break missingId;
      }

      // The cast of the root fails with ClassCastException unless it is a MaterialCardView.
      return new RowContactSearchBinding((MaterialCardView) rootView, imageView2, ivCellPhone,
          ivContact, lyPhone, pbImg, textViewName, textViewPhone, textViewPosition);
    }
    // getResourceName throws Resources.NotFoundException for an ID these resources do not know,
    // and that exception is thrown in place of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
