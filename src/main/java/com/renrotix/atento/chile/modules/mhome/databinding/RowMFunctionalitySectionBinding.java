package com.renrotix.atento.chile.modules.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.atento.chile.modules.mhome.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * The type Row m functionality section binding.
 */
public final class RowMFunctionalitySectionBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() casts the passed view to MaterialCardView, so the layout's top
   * element must stay a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar pbImg;

  @NonNull
  public final MTextView tvTitle;

  private RowMFunctionalitySectionBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivImg, @NonNull ProgressBar pbImg,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg = ivImg;
    this.pbImg = pbImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate row m functionality section binding.
   *
   * @param inflater    the inflater
   * @return the row m functionality section binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static RowMFunctionalitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate row m functionality section binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   * @return the row m functionality section binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static RowMFunctionalitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters resolve against it. False stops the inflater from
    // attaching, so the view is added at most once, just below.
    View root = inflater.inflate(R.layout.row_m_functionality_section, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException despite the
      // Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind row m functionality section binding.
   *
   * @param rootView the root view
   * @return the row m functionality section binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static RowMFunctionalitySectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the first missing view, and
    // lookups run container, ivImg, pbImg, tvTitle.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pbImg;
      ProgressBar pbImg = rootView.findViewById(id);
      if (pbImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView.
      return new RowMFunctionalitySectionBinding((MaterialCardView) rootView, container, ivImg,
          pbImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
