/*
 * Holds typed references to the six child views of the fragment_acmedical_licenses layout, under a
 * ConstraintLayout root. The inflate overloads parse the layout and delegate to bind, and bind can
 * also be used alone on a view already inflated from this layout. Children are resolved by id in a
 * fixed order, and the first one absent makes bind throw a NullPointerException carrying that id's
 * resource name, so no field of a returned binding is null.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentAcmedicalLicensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MButton buttonEnter;

  /**
   * A plain platform ImageView, unlike the M-prefixed widgets beside it, so only ImageView methods
   * are available through this field.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MTextView textViewMyLicenses;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private: instances come only from bind, after each view has been found.
   */
  private FragmentAcmedicalLicensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MButton buttonEnter,
      @NonNull ImageView imageView, @NonNull MTextView textViewMyLicenses,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.buttonEnter = buttonEnter;
    this.imageView = imageView;
    this.textViewMyLicenses = textViewMyLicenses;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcmedicalLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcmedicalLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root's layout params match parent's type;
    // the explicit addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_acmedical_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcmedicalLicensesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // With several views missing, only the first one reached in this order is reported.
      id = R.id.MTextView4;
      MTextView MTextView4 = rootView.findViewById(id);
      if (MTextView4 == null) {
        break missingId;
      }

      id = R.id.MTextView5;
      MTextView MTextView5 = rootView.findViewById(id);
      if (MTextView5 == null) {
        break missingId;
      }

      id = R.id.buttonEnter;
      MButton buttonEnter = rootView.findViewById(id);
      if (buttonEnter == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewMyLicenses;
      MTextView textViewMyLicenses = rootView.findViewById(id);
      if (textViewMyLicenses == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type shows up as
      // ClassCastException, never as a missing-view error.
      return new FragmentAcmedicalLicensesBinding((ConstraintLayout) rootView, MTextView4,
          MTextView5, buttonEnter, imageView, textViewMyLicenses, tvTitle);
    }
    // id names the lookup that broke out; getResourceName turns it into package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
