package com.renrotix.atento.chile.modules.mknowus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mknowus.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * The type Fragment ac strategy type zero binding.
 */
public final class FragmentAcStrategyTypeZeroBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, not a ConstraintLayout; bind() casts to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final MTextView tvTitle;

  private FragmentAcStrategyTypeZeroBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvCategory, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment ac strategy type zero binding.
   *
   * @param inflater    the inflater
   * @return the fragment ac strategy type zero binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment ac strategy type zero binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   * @return the fragment ac strategy type zero binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind() casts.
    View root = inflater.inflate(R.layout.fragment_ac_strategy_type_zero, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment ac strategy type zero binding.
   *
   * @param rootView the root view
   * @return the fragment ac strategy type zero binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeZeroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order rvCategory, then tvTitle, decides which missing id is reported.
      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentAcStrategyTypeZeroBinding((NestedScrollView) rootView, rvCategory, tvTitle);
    }
    // Only a break reaches this line, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
