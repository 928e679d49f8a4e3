/*
 * Binds a card row to typed fields whose names differ from the other rows: container, imageView,
 * pbIcon and textView. inflate builds the row layout and passes its root to bind. bind looks up
 * those four ids in that order under the root and either returns a holder of final fields or
 * throws, naming the first id not found. The root is cast to CardView only at the end, after every
 * lookup has succeeded.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcQualityOflifeBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot, taken from the argument to bind rather than found by
   * id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ProgressBar pbIcon;

  @NonNull
  public final MTextView textView;

  private RowAcQualityOflifeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView imageView,
      @NonNull ProgressBar pbIcon, @NonNull MTextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.pbIcon = pbIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcQualityOflifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAcQualityOflifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps addView as the only attachment step; with the flag
    // true, parent cannot be null.
    View root = inflater.inflate(R.layout.row_ac_quality_oflife, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcQualityOflifeBinding bind(@NonNull View rootView) {
    // Each lookup assigns its id here first. If container and imageView are found but pbIcon is
    // not, id holds R.id.pbIcon when the block is left, and the exception reports that name.
    int id;
    missingId: {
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

      id = R.id.pbIcon;
      ProgressBar pbIcon = rootView.findViewById(id);
      if (pbIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      MTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new RowAcQualityOflifeBinding((CardView) rootView, container, imageView, pbIcon,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
