/*
 * Holds the views of the notices list layout fragment_ac_qolp_notices_list: the root
 * ConstraintLayout, the progress overlay pb and the RecyclerView rvNotices. bind resolves pb and
 * then rvNotices by id and returns a holder only when both exist. Otherwise it raises
 * NullPointerException naming the one it could not find. Both inflate overloads end in bind.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentAcQolpNoticesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so clContainer and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvNotices;

  private FragmentAcQolpNoticesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvNotices) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pb = pb;
    this.rvNotices = rvNotices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcQolpNoticesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcQolpNoticesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ac_qolp_notices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcQolpNoticesListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the throw after it still sees the last id tried. For
    // example, if pb is missing, id is R.id.pb and rvNotices is never looked up.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pb;
      MProgressBarLayout pb = (MProgressBarLayout) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvNotices;
      RecyclerView rvNotices = (RecyclerView) rootView.findViewById(id);
      if (rvNotices == null) {
        break missingId;
      }

      return new FragmentAcQolpNoticesListBinding((ConstraintLayout) rootView, clContainer, pb,
          rvNotices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
