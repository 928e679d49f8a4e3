package com.renrotix.atento.chile.modules.mknowus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mknowus.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * The type Fragment ac strategy type two binding.
 */
public final class FragmentAcStrategyTypeTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text views are required; bind() fails if either is absent from the layout.
   */
  @NonNull
  public final MTextView tvDescription;

  @NonNull
  public final MTextView tvTitle;

  private FragmentAcStrategyTypeTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView tvDescription, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment ac strategy type two binding.
   *
   * @param inflater    the inflater
   * @return the fragment ac strategy type two binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment ac strategy type two binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   * @return the fragment ac strategy type two binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind() receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_ac_strategy_type_two, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment ac strategy type two binding.
   *
   * @param rootView the root view
   * @return the fragment ac strategy type two binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvDescription is checked first, so when both views are missing the error names
      // tvDescription.
      id = R.id.tvDescription;
      MTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAcStrategyTypeTwoBinding((ConstraintLayout) rootView, tvDescription,
          tvTitle);
    }
    // id holds the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
