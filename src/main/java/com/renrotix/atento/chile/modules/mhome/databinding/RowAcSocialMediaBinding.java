/*
 * Binds the single icon of the row_ac_social_media layout, a MaterialCardView root, inflating on
 * request and throwing with the id's resource name if the icon is absent.
 */
package com.renrotix.atento.chile.modules.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.atento.chile.modules.mhome.R;

public final class RowAcSocialMediaBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivIcon;

  private RowAcSocialMediaBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card root is returned and bound; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.row_ac_social_media, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcSocialMediaBinding bind(@NonNull View rootView) {
    // One required child, so a single null check decides between building the binding and
    // throwing.
    int id = R.id.ivIcon;
    ImageView ivIcon = rootView.findViewById(id);
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to MaterialCardView; a root of another type makes this throw
    // ClassCastException.
    return new RowAcSocialMediaBinding((MaterialCardView) rootView, ivIcon);
  }
}
