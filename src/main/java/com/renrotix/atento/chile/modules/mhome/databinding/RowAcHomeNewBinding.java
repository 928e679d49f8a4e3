/*
 * Binds a row layout that uses a MaterialCardView as its root and holds an image, a progress bar
 * and a title text. inflate inflates row_ac_home_new and passes the root to bind. bind finds the
 * three children by id in declaration order. It builds an instance only if all three exist and
 * otherwise throws naming the first missing id.
 */
package com.renrotix.atento.chile.modules.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.atento.chile.modules.mhome.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcHomeNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ProgressBar pbImgNew;

  @NonNull
  public final MTextView tvTitle;

  private RowAcHomeNewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivNew,
      @NonNull ProgressBar pbImgNew, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.pbImgNew = pbImgNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the card itself is returned; attaching is done manually below.
    View root = inflater.inflate(R.layout.row_ac_home_new, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcHomeNewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup skips the constructor and goes to the throw. With ivNew present and
    // pbImgNew missing, pbImgNew is reported.
    missingId: {
      id = R.id.ivNew;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.pbImgNew;
      ProgressBar pbImgNew = rootView.findViewById(id);
      if (pbImgNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a MaterialCardView.
      return new RowAcHomeNewBinding((MaterialCardView) rootView, ivNew, pbImgNew, tvTitle);
    }
    // Names the failed id through its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
