package com.renrotix.atento.chile.modules.mknowus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.atento.chile.modules.mknowus.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * The type Row ac our strategy binding.
 */
public final class RowAcOurStrategyBinding implements ViewBinding {
  /**
   * bind() casts the root to MaterialCardView, so the layout's top element must be one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MTextView tvCategory;

  private RowAcOurStrategyBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MTextView tvCategory) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate row ac our strategy binding.
   *
   * @param inflater    the inflater
   * @return the row ac our strategy binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static RowAcOurStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate row ac our strategy binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   * @return the row ac our strategy binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static RowAcOurStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the view is added to parent at most once, below.
    View root = inflater.inflate(R.layout.row_ac_our_strategy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind row ac our strategy binding.
   *
   * @param rootView the root view
   * @return the row ac our strategy binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static RowAcOurStrategyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContainer is looked up by id and, unlike rootView, is not the root itself.
      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      // Checked after clContainer, so when both are missing the error names clContainer.
      id = R.id.tvCategory;
      MTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      return new RowAcOurStrategyBinding((MaterialCardView) rootView, clContainer, tvCategory);
    }
    // id holds the failed lookup; only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
