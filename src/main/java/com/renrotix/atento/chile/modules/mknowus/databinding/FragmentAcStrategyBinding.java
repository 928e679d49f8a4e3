package com.renrotix.atento.chile.modules.mknowus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mknowus.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

/**
 * The type Fragment ac strategy binding.
 */
public final class FragmentAcStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, taken from the root in bind() with no id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvCategory;

  private FragmentAcStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.container = container;
    this.pb = pb;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment ac strategy binding.
   *
   * @param inflater    the inflater
   * @return the fragment ac strategy binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment ac strategy binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   * @return the fragment ac strategy binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the layout root itself, which bind() relies on when
    // it casts it.
    View root = inflater.inflate(R.layout.fragment_ac_strategy, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment ac strategy binding.
   *
   * @param rootView the root view
   * @return the fragment ac strategy binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the container view
      ConstraintLayout container = (ConstraintLayout) rootView;

      // pb is looked up before rvCategory, so if both are missing the error names pb.
      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      return new FragmentAcStrategyBinding((ConstraintLayout) rootView, container, pb, rvCategory);
    }
    // The exception names whichever id was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
