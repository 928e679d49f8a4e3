/*
 * Binds the doctors list layout, exposing a search field, the doctors RecyclerView and a progress
 * view over a ConstraintLayout root. inflate makes the tree and bind resolves the three children
 * by id once, returning a binding whose fields never change afterwards. A missing child ends in a
 * NullPointerException.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MEditText;

public final class FragmentMDoctorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MEditText etSearch;

  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final MProgressBarLayout pb;

  private FragmentMDoctorsBinding(@NonNull ConstraintLayout rootView, @NonNull MEditText etSearch,
      @NonNull RecyclerView rvDoctors, @NonNull MProgressBarLayout pb) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvDoctors = rvDoctors;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins the parent just through the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDoctorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in the order etSearch, rvDoctors, pb. id is written first, so a break
      // reports the view that failed.
      id = R.id.etSearch;
      MEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvDoctors;
      RecyclerView rvDoctors = rootView.findViewById(id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // All three views were found. The root cast throws ClassCastException for a root that is not
      // a ConstraintLayout.
      return new FragmentMDoctorsBinding((ConstraintLayout) rootView, etSearch, rvDoctors, pb);
    }
    // For example, if rvDoctors is absent, the exception message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
