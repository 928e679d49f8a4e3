/*
 * Binds the doctor settings dialog layout: a LinearLayout root with a close image, the
 * AppCompatSpinner views spLocationDepartment and spSpecialty, and an apply button. inflate builds
 * the tree and bind resolves the four children by id in that order. The result is either one
 * binding whose final fields give direct access to those views, or a NullPointerException naming
 * the first child not found.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MButton;

public final class MDoctorSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * The binding only holds the spinners; no adapters or selection listeners are set here.
   */
  @NonNull
  public final AppCompatSpinner spLocationDepartment;

  @NonNull
  public final AppCompatSpinner spSpecialty;

  @NonNull
  public final MButton btApply;

  private MDoctorSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull AppCompatSpinner spLocationDepartment,
      @NonNull AppCompatSpinner spSpecialty, @NonNull MButton btApply) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.spLocationDepartment = spLocationDepartment;
    this.spSpecialty = spSpecialty;
    this.btApply = btApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDoctorSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDoctorSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params without adding
    // it; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.m_doctor_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDoctorSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivCloseDialog, spLocationDepartment, spSpecialty, btApply. id tracks the
    // current lookup, so a break reports that view.
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.spLocationDepartment;
      AppCompatSpinner spLocationDepartment = rootView.findViewById(id);
      if (spLocationDepartment == null) {
        break missingId;
      }

      id = R.id.spSpecialty;
      AppCompatSpinner spSpecialty = rootView.findViewById(id);
      if (spSpecialty == null) {
        break missingId;
      }

      id = R.id.btApply;
      MButton btApply = rootView.findViewById(id);
      if (btApply == null) {
        break missingId;
      }

      // Reached only once all four views exist. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new MDoctorSettingsDialogBinding((LinearLayout) rootView, ivCloseDialog,
          spLocationDepartment, spSpecialty, btApply);
    }
    // getResourceName maps the stored numeric id back to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
