/*
 * Binds the clinic schedule layout: a LinearLayout root with the tvNameClinic text, the
 * tvEmptyShedule text and the LinearLayout named lyContent. inflate builds the tree and bind
 * resolves those three children by id in that order. It returns a binding with all of them or
 * throws a NullPointerException naming the first one not found.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class LayoutMDoctorScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView tvNameClinic;

  @NonNull
  public final MTextView tvEmptyShedule;

  @NonNull
  public final LinearLayout lyContent;

  private LayoutMDoctorScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView tvNameClinic, @NonNull MTextView tvEmptyShedule,
      @NonNull LinearLayout lyContent) {
    this.rootView = rootView;
    this.tvNameClinic = tvNameClinic;
    this.tvEmptyShedule = tvEmptyShedule;
    this.lyContent = lyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.layout_m_doctor_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMDoctorScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the failing view. With
    // tvNameClinic present and tvEmptyShedule absent, lyContent is never searched.
    missingId: {
      id = R.id.tvNameClinic;
      MTextView tvNameClinic = rootView.findViewById(id);
      if (tvNameClinic == null) {
        break missingId;
      }

      id = R.id.tvEmptyShedule;
      MTextView tvEmptyShedule = rootView.findViewById(id);
      if (tvEmptyShedule == null) {
        break missingId;
      }

      id = R.id.lyContent;
      LinearLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutMDoctorScheduleBinding((LinearLayout) rootView, tvNameClinic, tvEmptyShedule,
          lyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
