/*
 * Binds the m_row_provider_schedule card layout and exposes three MTextView children and one
 * ImageView. inflate creates the card detached, optionally adds it to the parent, and then passes
 * it to bind. bind resolves the four children by id and wraps them together with the card root. A
 * missing child stops binding with a NullPointerException that carries that child's resource name.
 */
package com.renrotix.mmodules.mhealth.doctors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import com.renrotix.mmodules.mhealth.doctors.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowProviderScheduleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MTextView textViewTitle;

  @NonNull
  public final MTextView textViewAddress;

  @NonNull
  public final MTextView textViewPrice;

  @NonNull
  public final ImageView imageView;

  private MRowProviderScheduleBinding(@NonNull MaterialCardView rootView,
      @NonNull MTextView textViewTitle, @NonNull MTextView textViewAddress,
      @NonNull MTextView textViewPrice, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewAddress = textViewAddress;
    this.textViewPrice = textViewPrice;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MRowProviderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRowProviderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card parent-derived LayoutParams while
    // keeping the return value the card itself.
    View root = inflater.inflate(R.layout.m_row_provider_schedule, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRowProviderScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. When a lookup returns null, the break jumps to the throw
    // below with id still set to that child. For example, a layout lacking textViewPrice reports
    // that name even though the title and address views were found.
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

      id = R.id.textViewPrice;
      MTextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than a missing-id message.
      return new MRowProviderScheduleBinding((MaterialCardView) rootView, textViewTitle,
          textViewAddress, textViewPrice, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
