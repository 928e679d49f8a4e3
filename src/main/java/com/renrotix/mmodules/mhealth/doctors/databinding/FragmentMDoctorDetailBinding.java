/*
 * Binds the doctor detail layout: five text views, a call button, a tab bar, a pager and a
 * progress view over a ConstraintLayout root. inflate builds the tree from the layout and passes
 * it to bind, which resolves all nine children by id in a fixed order. It either returns one
 * binding that holds them all or throws for the first absent child. Callers keep the returned
 * object and read its final fields instead of searching the tree again.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMDoctorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView tvDoctorName;

  @NonNull
  public final MTextView tvSpecialty;

  @NonNull
  public final MTextView tvCmp;

  @NonNull
  public final MTextView tvLike;

  @NonNull
  public final MTextView tvCommentary;

  @NonNull
  public final MButton btCallClinic;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final ViewPager2 vpFragments;

  @NonNull
  public final MProgressBarLayout pb;

  private FragmentMDoctorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView tvDoctorName, @NonNull MTextView tvSpecialty, @NonNull MTextView tvCmp,
      @NonNull MTextView tvLike, @NonNull MTextView tvCommentary, @NonNull MButton btCallClinic,
      @NonNull TabLayout tb, @NonNull ViewPager2 vpFragments, @NonNull MProgressBarLayout pb) {
    this.rootView = rootView;
    this.tvDoctorName = tvDoctorName;
    this.tvSpecialty = tvSpecialty;
    this.tvCmp = tvCmp;
    this.tvLike = tvLike;
    this.tvCommentary = tvCommentary;
    this.btCallClinic = btCallClinic;
    this.tb = tb;
    this.vpFragments = vpFragments;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater does not add the view itself. The parent is still
    // passed so the root gets layout params that fit that parent type.
    View root = inflater.inflate(R.layout.fragment_m_doctor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDoctorDetailBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and id always holds the one being tried. The
    // first null ends the block with that id, and later views are not searched.
    missingId: {
      id = R.id.tvDoctorName;
      MTextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvSpecialty;
      MTextView tvSpecialty = rootView.findViewById(id);
      if (tvSpecialty == null) {
        break missingId;
      }

      id = R.id.tvCmp;
      MTextView tvCmp = rootView.findViewById(id);
      if (tvCmp == null) {
        break missingId;
      }

      id = R.id.tvLike;
      MTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvCommentary;
      MTextView tvCommentary = rootView.findViewById(id);
      if (tvCommentary == null) {
        break missingId;
      }

      id = R.id.btCallClinic;
      MButton btCallClinic = rootView.findViewById(id);
      if (btCallClinic == null) {
        break missingId;
      }

      // This binding only finds the tab bar and the pager; it does not connect them to each other.
      id = R.id.tb;
      TabLayout tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.vpFragments;
      ViewPager2 vpFragments = rootView.findViewById(id);
      if (vpFragments == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      return new FragmentMDoctorDetailBinding((ConstraintLayout) rootView, tvDoctorName,
          tvSpecialty, tvCmp, tvLike, tvCommentary, btCallClinic, tb, vpFragments, pb);
    }
    // Reached only through a break. getResourceName gives the full resource name, which follows
    // the message prefix in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
