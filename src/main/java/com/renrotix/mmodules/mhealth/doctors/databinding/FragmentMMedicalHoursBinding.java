/*
 * Binds the medical hours layout: a NestedScrollView root and the LinearLayout named lyContent
 * inside it, which is the only child resolved by id. inflate builds the tree and bind wraps both
 * views, throwing a NullPointerException naming lyContent if it is absent.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;

public final class FragmentMMedicalHoursBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lyContent;

  private FragmentMMedicalHoursBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lyContent) {
    this.rootView = rootView;
    this.lyContent = lyContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMMedicalHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMMedicalHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only provides layout params; the explicit addView decides
    // attachment.
    View root = inflater.inflate(R.layout.fragment_m_medical_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMMedicalHoursBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyContent;
      LinearLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout with any other root type throws
      // ClassCastException here.
      return new FragmentMMedicalHoursBinding((NestedScrollView) rootView, lyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
