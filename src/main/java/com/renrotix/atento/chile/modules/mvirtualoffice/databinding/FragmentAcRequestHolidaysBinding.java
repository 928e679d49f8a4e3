/*
 * Holds typed references to the views of the fragment_ac_request_holidays layout, whose root is a
 * ScrollView. Callers either inflate the layout through one of the inflate overloads, which both
 * end in bind, or pass a tree they inflated elsewhere straight to bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a binding it returns holds no null view. The root is exposed both through
 * getRoot and as scContainer, which are the same object.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentAcRequestHolidaysBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, which casts it to ScrollView; a layout with any other root
   * type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MTextView MTextView10;

  @NonNull
  public final MTextView MTextView11;

  @NonNull
  public final MTextView MTextView29;

  @NonNull
  public final MTextView MTextView7;

  @NonNull
  public final MTextView MTextView8;

  @NonNull
  public final MTextView MTextView9;

  @NonNull
  public final MButton buttonSend;

  @NonNull
  public final MEditText etNroDays;

  @NonNull
  public final MProgressBarLayout pb;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot refer to the
   * same ScrollView.
   */
  @NonNull
  public final ScrollView scContainer;

  @NonNull
  public final MTextView textReturnDate;

  @NonNull
  public final MTextView textStartDate;

  @NonNull
  public final MTextView textViewTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been checked
   * non-null before it arrives here.
   */
  private FragmentAcRequestHolidaysBinding(@NonNull ScrollView rootView,
      @NonNull MTextView MTextView10, @NonNull MTextView MTextView11, @NonNull MTextView MTextView29,
      @NonNull MTextView MTextView7, @NonNull MTextView MTextView8, @NonNull MTextView MTextView9,
      @NonNull MButton buttonSend, @NonNull MEditText etNroDays, @NonNull MProgressBarLayout pb,
      @NonNull ScrollView scContainer, @NonNull MTextView textReturnDate,
      @NonNull MTextView textStartDate, @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.MTextView10 = MTextView10;
    this.MTextView11 = MTextView11;
    this.MTextView29 = MTextView29;
    this.MTextView7 = MTextView7;
    this.MTextView8 = MTextView8;
    this.MTextView9 = MTextView9;
    this.buttonSend = buttonSend;
    this.etNroDays = etNroDays;
    this.pb = pb;
    this.scContainer = scContainer;
    this.textReturnDate = textReturnDate;
    this.textStartDate = textStartDate;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent type to build params
   * from and the view is left detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentAcRequestHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's layout params for
   * parent's type while keeping the view detached; attachToParent true then adds it here, which
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentAcRequestHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ac_request_holidays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAcRequestHolidaysBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one checked
      // here is reported.
      id = R.id.MTextView10;
      MTextView MTextView10 = rootView.findViewById(id);
      if (MTextView10 == null) {
        break missingId;
      }

      id = R.id.MTextView11;
      MTextView MTextView11 = rootView.findViewById(id);
      if (MTextView11 == null) {
        break missingId;
      }

      id = R.id.MTextView29;
      MTextView MTextView29 = rootView.findViewById(id);
      if (MTextView29 == null) {
        break missingId;
      }

      id = R.id.MTextView7;
      MTextView MTextView7 = rootView.findViewById(id);
      if (MTextView7 == null) {
        break missingId;
      }

      id = R.id.MTextView8;
      MTextView MTextView8 = rootView.findViewById(id);
      if (MTextView8 == null) {
        break missingId;
      }

      id = R.id.MTextView9;
      MTextView MTextView9 = rootView.findViewById(id);
      if (MTextView9 == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      MButton buttonSend = rootView.findViewById(id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.etNroDays;
      MEditText etNroDays = rootView.findViewById(id);
      if (etNroDays == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // The root is taken as scContainer without a lookup, so id is not updated for it, and a root
      // that is not a ScrollView throws ClassCastException at this point, after the earlier
      // lookups have passed.
      ScrollView scContainer = (ScrollView) rootView;

      id = R.id.textReturnDate;
      MTextView textReturnDate = rootView.findViewById(id);
      if (textReturnDate == null) {
        break missingId;
      }

      id = R.id.textStartDate;
      MTextView textStartDate = rootView.findViewById(id);
      if (textStartDate == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentAcRequestHolidaysBinding((ScrollView) rootView, MTextView10, MTextView11,
          MTextView29, MTextView7, MTextView8, MTextView9, buttonSend, etNroDays, pb, scContainer,
          textReturnDate, textStartDate, textViewTitle);
    }
    // id still holds the last value assigned, which is the lookup that failed; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
