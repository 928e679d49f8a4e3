/*
 * Wraps the m_row_specialty_schedule card without exposing any child views, so the binding gives
 * access only to the MaterialCardView root. inflate builds the card detached, attaches it on
 * request, and hands it to bind.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import com.renrotix.mmodules.mhealth.doctors.R;

public final class MRowSpecialtyScheduleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private MRowSpecialtyScheduleBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowSpecialtyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowSpecialtyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to create LayoutParams; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.m_row_specialty_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowSpecialtyScheduleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null to MaterialCardView succeeds. Without
    // this check, a Java caller passing null would get a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MRowSpecialtyScheduleBinding((MaterialCardView) rootView);
  }
}
