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

/**
 * The type Fragment ac strategy type one binding.
 */
public final class FragmentAcStrategyTypeOneBinding implements ViewBinding {
  /**
   * bind() casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQuestions;

  private FragmentAcStrategyTypeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQuestions) {
    this.rootView = rootView;
    this.rvQuestions = rvQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment ac strategy type one binding.
   *
   * @param inflater    the inflater
   * @return the fragment ac strategy type one binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment ac strategy type one binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   * @return the fragment ac strategy type one binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the step below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_ac_strategy_type_one, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment ac strategy type one binding.
   *
   * @param rootView the root view
   * @return the fragment ac strategy type one binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcStrategyTypeOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvQuestions;
      // findViewById covers the root and all its descendants; a null result means the layout lacks
      // this id.
      RecyclerView rvQuestions = rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      return new FragmentAcStrategyTypeOneBinding((ConstraintLayout) rootView, rvQuestions);
    }
    // Reached only through a break, with id set to rvQuestions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
