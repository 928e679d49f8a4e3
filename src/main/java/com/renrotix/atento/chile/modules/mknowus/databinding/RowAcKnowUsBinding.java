package com.renrotix.atento.chile.modules.mknowus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrotix.atento.chile.modules.mknowus.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * The type Row ac know us binding.
 */
public final class RowAcKnowUsBinding implements ViewBinding {
  /**
   * This root is a CardView rather than a MaterialCardView; bind() casts to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MTextView textView;

  private RowAcKnowUsBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull ShapeableImageView imageView, @NonNull MTextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate row ac know us binding.
   *
   * @param inflater    the inflater
   * @return the row ac know us binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static RowAcKnowUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate row ac know us binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   * @return the row ac know us binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static RowAcKnowUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the inflater returns the layout root itself, which bind() needs.
    View root = inflater.inflate(R.layout.row_ac_know_us, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind row ac know us binding.
   *
   * @param rootView the root view
   * @return the row ac know us binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static RowAcKnowUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run container, imageView, textView, and the first one missing is the one
      // reported.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      MTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView.
      return new RowAcKnowUsBinding((CardView) rootView, container, imageView, textView);
    }
    // Reached only after a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
