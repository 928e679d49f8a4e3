package com.renrotix.atento.chile.modules.mknowus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mknowus.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MWebView;

/**
 * The type Fragment ac strategy type zero detail binding.
 */
public final class FragmentAcStrategyTypeZeroDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both pb and wvDetail must exist in the layout, or bind() throws.
   */
  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MWebView wvDetail;

  private FragmentAcStrategyTypeZeroDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MProgressBarLayout pb, @NonNull MWebView wvDetail) {
    this.rootView = rootView;
    this.pb = pb;
    this.wvDetail = wvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment ac strategy type zero detail binding.
   *
   * @param inflater    the inflater
   * @return the fragment ac strategy type zero detail binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeZeroDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment ac strategy type zero detail binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   * @return the fragment ac strategy type zero detail binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeZeroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching is done once below, and only on request.
    View root = inflater.inflate(R.layout.fragment_ac_strategy_type_zero_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment ac strategy type zero detail binding.
   *
   * @param rootView the root view
   * @return the fragment ac strategy type zero detail binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeZeroDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pb is checked before wvDetail, so a layout lacking both reports pb.
      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.wvDetail;
      MWebView wvDetail = rootView.findViewById(id);
      if (wvDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other top element throws ClassCastException.
      return new FragmentAcStrategyTypeZeroDetailBinding((ConstraintLayout) rootView, pb, wvDetail);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
