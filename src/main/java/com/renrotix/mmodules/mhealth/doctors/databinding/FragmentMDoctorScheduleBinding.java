/*
 * Binds the doctor schedule layout inside a NestedScrollView root: seven day buttons from Monday
 * to Sunday, the tvStarHour and tvEndHour texts, two search texts each paired with a list, and a
 * search button. inflate creates the tree, then bind finds all fourteen children by id, one after
 * another, and builds a single binding whose public final fields give direct access. The first
 * child not found stops binding with a NullPointerException naming that id, so a partly filled
 * binding is never returned.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentMDoctorScheduleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The seven day buttons are separate fields, one per day from Monday to Sunday. The binding
   * keeps no array or index over them, so code that needs a button for a given day must pick the
   * field by name.
   */
  @NonNull
  public final MButton dayMonButton;

  @NonNull
  public final MButton dayTueButton;

  @NonNull
  public final MButton dayWedButton;

  @NonNull
  public final MButton dayThuButton;

  @NonNull
  public final MButton dayFriButton;

  @NonNull
  public final MButton daySatButton;

  @NonNull
  public final MButton daySunButton;

  @NonNull
  public final MTextView tvStarHour;

  @NonNull
  public final MTextView tvEndHour;

  /**
   * Each search text comes with its list: tvSearchMedicalCenter with rvMedicalCenter, and
   * tvSearchSpecialty with rvSpecialty. The binding only stores these views and adds no listeners.
   */
  @NonNull
  public final MTextView tvSearchMedicalCenter;

  @NonNull
  public final RecyclerView rvMedicalCenter;

  @NonNull
  public final MTextView tvSearchSpecialty;

  @NonNull
  public final RecyclerView rvSpecialty;

  @NonNull
  public final MButton btnSearch;

  private FragmentMDoctorScheduleBinding(@NonNull NestedScrollView rootView,
      @NonNull MButton dayMonButton, @NonNull MButton dayTueButton, @NonNull MButton dayWedButton,
      @NonNull MButton dayThuButton, @NonNull MButton dayFriButton, @NonNull MButton daySatButton,
      @NonNull MButton daySunButton, @NonNull MTextView tvStarHour, @NonNull MTextView tvEndHour,
      @NonNull MTextView tvSearchMedicalCenter, @NonNull RecyclerView rvMedicalCenter,
      @NonNull MTextView tvSearchSpecialty, @NonNull RecyclerView rvSpecialty,
      @NonNull MButton btnSearch) {
    this.rootView = rootView;
    this.dayMonButton = dayMonButton;
    this.dayTueButton = dayTueButton;
    this.dayWedButton = dayWedButton;
    this.dayThuButton = dayThuButton;
    this.dayFriButton = dayFriButton;
    this.daySatButton = daySatButton;
    this.daySunButton = daySunButton;
    this.tvStarHour = tvStarHour;
    this.tvEndHour = tvEndHour;
    this.tvSearchMedicalCenter = tvSearchMedicalCenter;
    this.rvMedicalCenter = rvMedicalCenter;
    this.tvSearchSpecialty = tvSearchSpecialty;
    this.rvSpecialty = rvSpecialty;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The parent, when given, only shapes the root's layout
    // params, and attachment happens in the addView call below.
    View root = inflater.inflate(R.layout.fragment_m_doctor_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMDoctorScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If a layout lacks both daySatButton and btnSearch, the break
    // happens at daySatButton and only that view is named, so finding every absent id can take
    // several runs.
    missingId: {
      id = R.id.dayMonButton;
      MButton dayMonButton = rootView.findViewById(id);
      if (dayMonButton == null) {
        break missingId;
      }

      id = R.id.dayTueButton;
      MButton dayTueButton = rootView.findViewById(id);
      if (dayTueButton == null) {
        break missingId;
      }

      id = R.id.dayWedButton;
      MButton dayWedButton = rootView.findViewById(id);
      if (dayWedButton == null) {
        break missingId;
      }

      id = R.id.dayThuButton;
      MButton dayThuButton = rootView.findViewById(id);
      if (dayThuButton == null) {
        break missingId;
      }

      id = R.id.dayFriButton;
      MButton dayFriButton = rootView.findViewById(id);
      if (dayFriButton == null) {
        break missingId;
      }

      id = R.id.daySatButton;
      MButton daySatButton = rootView.findViewById(id);
      if (daySatButton == null) {
        break missingId;
      }

      id = R.id.daySunButton;
      MButton daySunButton = rootView.findViewById(id);
      if (daySunButton == null) {
        break missingId;
      }

      // The text and list views follow from here; reaching this point means all seven day buttons
      // were found.
      id = R.id.tvStarHour;
      MTextView tvStarHour = rootView.findViewById(id);
      if (tvStarHour == null) {
        break missingId;
      }

      id = R.id.tvEndHour;
      MTextView tvEndHour = rootView.findViewById(id);
      if (tvEndHour == null) {
        break missingId;
      }

      id = R.id.tvSearchMedicalCenter;
      MTextView tvSearchMedicalCenter = rootView.findViewById(id);
      if (tvSearchMedicalCenter == null) {
        break missingId;
      }

      id = R.id.rvMedicalCenter;
      RecyclerView rvMedicalCenter = rootView.findViewById(id);
      if (rvMedicalCenter == null) {
        break missingId;
      }

      id = R.id.tvSearchSpecialty;
      MTextView tvSearchSpecialty = rootView.findViewById(id);
      if (tvSearchSpecialty == null) {
        break missingId;
      }

      id = R.id.rvSpecialty;
      RecyclerView rvSpecialty = rootView.findViewById(id);
      if (rvSpecialty == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root cast throws
      // ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentMDoctorScheduleBinding((NestedScrollView) rootView, dayMonButton,
          dayTueButton, dayWedButton, dayThuButton, dayFriButton, daySatButton, daySunButton,
          tvStarHour, tvEndHour, tvSearchMedicalCenter, rvMedicalCenter, tvSearchSpecialty,
          rvSpecialty, btnSearch);
    }
    // id still holds the value of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
