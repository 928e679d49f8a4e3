/*
 * Binds the day schedule layout: a ConstraintLayout root, also exposed as clContent, with a day
 * name text and the LinearLayout named flSchedule. inflate builds the tree and bind resolves the
 * two children by id. It returns one binding or throws a NullPointerException for the first child
 * that is absent.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMDayScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final MTextView tvNameDay;

  @NonNull
  public final LinearLayout flSchedule;

  private LayoutMDayScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull MTextView tvNameDay,
      @NonNull LinearLayout flSchedule) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvNameDay = tvNameDay;
    this.flSchedule = flSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMDayScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMDayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_m_day_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMDayScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is the root view itself, taken by cast rather than by lookup. It can never be
      // the missing view, and both fields refer to the same object.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // tvNameDay is checked before flSchedule, so when both are absent only tvNameDay is
      // reported.
      id = R.id.tvNameDay;
      MTextView tvNameDay = rootView.findViewById(id);
      if (tvNameDay == null) {
        break missingId;
      }

      id = R.id.flSchedule;
      LinearLayout flSchedule = rootView.findViewById(id);
      if (flSchedule == null) {
        break missingId;
      }

      return new LayoutMDayScheduleBinding((ConstraintLayout) rootView, clContent, tvNameDay,
          flSchedule);
    }
    // The stored id is that of the failed lookup; its resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
