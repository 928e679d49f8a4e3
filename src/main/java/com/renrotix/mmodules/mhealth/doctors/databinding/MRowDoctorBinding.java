/*
 * Holds typed references to the views of the m_row_doctor card layout: a background
 * ConstraintLayout and four MTextView children. Both inflate overloads end in bind. bind looks up
 * each child by id and builds the instance only when all five are found; otherwise it throws and
 * names the first missing id. The fields are final and set once in the private constructor, so a
 * binding stays tied to the view tree it was built from.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowDoctorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final MTextView textViewTitle;

  @NonNull
  public final MTextView textViewSpecialty;

  @NonNull
  public final MTextView textViewPlace;

  @NonNull
  public final MTextView textViewRanking;

  private MRowDoctorBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clBackground, @NonNull MTextView textViewTitle,
      @NonNull MTextView textViewSpecialty, @NonNull MTextView textViewPlace,
      @NonNull MTextView textViewRanking) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.textViewTitle = textViewTitle;
    this.textViewSpecialty = textViewSpecialty;
    this.textViewPlace = textViewPlace;
    this.textViewRanking = textViewRanking;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the card's layout_ attributes into
    // LayoutParams, so the root has none until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the card. attachToRoot
    // is false so that inflate returns the card itself rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.m_row_doctor, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the view that was not found. Lookups run in field order, so if clBackground and
    // textViewRanking are both absent, only clBackground is reported.
    missingId: {
      id = R.id.clBackground;
      ConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewSpecialty;
      MTextView textViewSpecialty = rootView.findViewById(id);
      if (textViewSpecialty == null) {
        break missingId;
      }

      id = R.id.textViewPlace;
      MTextView textViewPlace = rootView.findViewById(id);
      if (textViewPlace == null) {
        break missingId;
      }

      id = R.id.textViewRanking;
      MTextView textViewRanking = rootView.findViewById(id);
      if (textViewRanking == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a MaterialCardView,
      // even when every child id was found.
      return new MRowDoctorBinding((MaterialCardView) rootView, clBackground, textViewTitle,
          textViewSpecialty, textViewPlace, textViewRanking);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message identifies the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
