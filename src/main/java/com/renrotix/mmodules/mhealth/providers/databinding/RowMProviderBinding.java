/*
 * Binds row_m_provider, a MaterialCardView card with five MTextView children. inflate creates the
 * card detached from any parent, optionally adds it, and passes it to bind. bind resolves the
 * children by id in field order and throws on the first one missing, so a returned binding has
 * every field set.
 */
package com.renrotix.mmodules.mhealth.providers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import com.renrotix.mmodules.mhealth.providers.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowMProviderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MTextView textViewTitle;

  @NonNull
  public final MTextView textViewAddress;

  @NonNull
  public final MTextView textViewLikes;

  @NonNull
  public final MTextView textViewPrice;

  @NonNull
  public final MTextView tvCoverage;

  private RowMProviderBinding(@NonNull MaterialCardView rootView, @NonNull MTextView textViewTitle,
      @NonNull MTextView textViewAddress, @NonNull MTextView textViewLikes,
      @NonNull MTextView textViewPrice, @NonNull MTextView tvCoverage) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewAddress = textViewAddress;
    this.textViewLikes = textViewLikes;
    this.textViewPrice = textViewPrice;
    this.tvCoverage = tvCoverage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's layout_ attributes are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. With attachToRoot false, inflate returns the card
    // itself, which bind requires.
    View root = inflater.inflate(R.layout.row_m_provider, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMProviderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the throw below reports the first absent view. If
    // only tvCoverage is missing, the four earlier lookups succeed and the message names
    // tvCoverage.
    missingId: {
      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      MTextView textViewAddress = rootView.findViewById(id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewLikes;
      MTextView textViewLikes = rootView.findViewById(id);
      if (textViewLikes == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MTextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.tvCoverage;
      MTextView tvCoverage = rootView.findViewById(id);
      if (tvCoverage == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs only after every child is found, so a wrong root type
      // throws ClassCastException instead of the missing-id error.
      return new RowMProviderBinding((MaterialCardView) rootView, textViewTitle, textViewAddress,
          textViewLikes, textViewPrice, tvCoverage);
    }
    // The resource name makes the error readable: the int id becomes package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
