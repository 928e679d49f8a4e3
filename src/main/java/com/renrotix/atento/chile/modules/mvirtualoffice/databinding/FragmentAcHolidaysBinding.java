/*
 * Binds the fragment_ac_holidays layout to typed references for its five children. inflate creates
 * the tree and forwards the root to bind. bind checks each child id in turn and builds the binding
 * only when all are present, so the public fields are never null. Otherwise it throws
 * NullPointerException naming the first missing id.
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

/**
 * One-class using ViewBinding for fragment_ac_holidays.xml.
 */
public final class FragmentAcHolidaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MButton buttonRequest;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MTextView textViewMyRequests;

  @NonNull
  public final MTextView textViewTitle;

  /**
   * Private, so bind is the only way to obtain an instance with its children already verified.
   */
  private FragmentAcHolidaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView6, @NonNull MButton buttonRequest, @NonNull ImageView imageView2,
      @NonNull MTextView textViewMyRequests, @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.MTextView6 = MTextView6;
    this.buttonRequest = buttonRequest;
    this.imageView2 = imageView2;
    this.textViewMyRequests = textViewMyRequests;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root the layout's own view, so bind receives
    // the right object whether or not it is attached afterwards. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ac_holidays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcHolidaysBinding bind(@NonNull View rootView) {
    int id;
    // Unlike layouts with a container field, the root is not cast until the constructor call. A
    // root that is not a ConstraintLayout passes every lookup and then throws ClassCastException.
    missingId: {
      id = R.id.MTextView6;
      // findViewById returns null for an absent id, which sends control to the throw after the
      // block.
      MTextView MTextView6 = rootView.findViewById(id);
      if (MTextView6 == null) {
        break missingId;
      }

      id = R.id.buttonRequest;
      MButton buttonRequest = rootView.findViewById(id);
      if (buttonRequest == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textViewMyRequests;
      MTextView textViewMyRequests = rootView.findViewById(id);
      if (textViewMyRequests == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentAcHolidaysBinding((ConstraintLayout) rootView, MTextView6, buttonRequest,
          imageView2, textViewMyRequests, textViewTitle);
    }
    // id still holds the value assigned just before the failing lookup; for example, a layout
    // lacking textViewTitle yields a message ending with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
