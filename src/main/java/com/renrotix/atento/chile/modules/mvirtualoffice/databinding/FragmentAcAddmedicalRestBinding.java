/*
 * Binds the fragment_ac_addmedical_rest layout, whose root is a RelativeLayout, to typed fields.
 * These are six numbered MTextView labels, an MButton buttonSend, an MEditText etFolio, a progress
 * layout pb, an ACSpinner spinnerSubsidiary and two more MTextViews. inflate produces the root and
 * passes it to bind, which resolves every child in field order and only then calls the private
 * constructor, so no binding exists with a missing view. The rlContainer field holds the root
 * itself rather than a separate child.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mcommon.ui.ACSpinner;
import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentAcAddmedicalRestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView MTextView19;

  @NonNull
  public final MTextView MTextView20;

  @NonNull
  public final MTextView MTextView21;

  @NonNull
  public final MTextView MTextView22;

  @NonNull
  public final MTextView MTextView23;

  @NonNull
  public final MTextView MTextView24;

  @NonNull
  public final MButton buttonSend;

  @NonNull
  public final MEditText etFolio;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Refers to the same RelativeLayout object as rootView, so rlContainer and getRoot() return one
   * view, and changes made through either affect the whole layout.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ACSpinner spinnerSubsidiary;

  @NonNull
  public final MTextView tvAdjunct;

  @NonNull
  public final MTextView tvTitle;

  private FragmentAcAddmedicalRestBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView19, @NonNull MTextView MTextView20, @NonNull MTextView MTextView21,
      @NonNull MTextView MTextView22, @NonNull MTextView MTextView23,
      @NonNull MTextView MTextView24, @NonNull MButton buttonSend, @NonNull MEditText etFolio,
      @NonNull MProgressBarLayout pb, @NonNull RelativeLayout rlContainer,
      @NonNull ACSpinner spinnerSubsidiary, @NonNull MTextView tvAdjunct,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.MTextView19 = MTextView19;
    this.MTextView20 = MTextView20;
    this.MTextView21 = MTextView21;
    this.MTextView22 = MTextView22;
    this.MTextView23 = MTextView23;
    this.MTextView24 = MTextView24;
    this.buttonSend = buttonSend;
    this.etFolio = etFolio;
    this.pb = pb;
    this.rlContainer = rlContainer;
    this.spinnerSubsidiary = spinnerSubsidiary;
    this.tvAdjunct = tvAdjunct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcAddmedicalRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true; passing true
   * with a null parent therefore throws from addView.
   */
  @NonNull
  public static FragmentAcAddmedicalRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ac_addmedical_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is searched for in the tree under rootView, in field order. id keeps the ID of the
   * lookup in progress, so the code after the block knows which view was missing.
   */
  @NonNull
  public static FragmentAcAddmedicalRestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.MTextView19;
      MTextView MTextView19 = rootView.findViewById(id);
      if (MTextView19 == null) {
        break missingId;
      }

      id = R.id.MTextView20;
      MTextView MTextView20 = rootView.findViewById(id);
      if (MTextView20 == null) {
        break missingId;
      }

      id = R.id.MTextView21;
      MTextView MTextView21 = rootView.findViewById(id);
      if (MTextView21 == null) {
        break missingId;
      }

      id = R.id.MTextView22;
      MTextView MTextView22 = rootView.findViewById(id);
      if (MTextView22 == null) {
        break missingId;
      }

      id = R.id.MTextView23;
      MTextView MTextView23 = rootView.findViewById(id);
      if (MTextView23 == null) {
        break missingId;
      }

      id = R.id.MTextView24;
      MTextView MTextView24 = rootView.findViewById(id);
      if (MTextView24 == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      MButton buttonSend = rootView.findViewById(id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.etFolio;
      MEditText etFolio = rootView.findViewById(id);
      if (etFolio == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // rlContainer is taken as the root itself, so no findViewById call or null check is needed.
      // If the root is not a RelativeLayout, the cast throws ClassCastException here, before
      // spinnerSubsidiary is looked up.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.spinnerSubsidiary;
      ACSpinner spinnerSubsidiary = rootView.findViewById(id);
      if (spinnerSubsidiary == null) {
        break missingId;
      }

      id = R.id.tvAdjunct;
      MTextView tvAdjunct = rootView.findViewById(id);
      if (tvAdjunct == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument has passed its null check by now, matching the NonNull parameters of the
      // constructor. The rootView and rlContainer arguments are the same object.
      return new FragmentAcAddmedicalRestBinding((RelativeLayout) rootView, MTextView19,
          MTextView20, MTextView21, MTextView22, MTextView23, MTextView24, buttonSend, etFolio, pb,
          rlContainer, spinnerSubsidiary, tvAdjunct, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, and throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
