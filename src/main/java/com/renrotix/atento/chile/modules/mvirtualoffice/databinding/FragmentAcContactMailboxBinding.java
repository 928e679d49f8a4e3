/*
 * Binds the fragment_ac_contact_mailbox layout, rooted at a ScrollView, to typed fields for
 * twenty-one child views. These are nine numbered MTextView labels, six MEditText inputs, two
 * ACSpinner pickers, a send MButton, an inner ConstraintLayout container, a progress layout pb and
 * an MTextView textViewFile. Callers either inflate through inflate or hand an existing view to
 * bind. bind resolves all twenty-one children and only then calls the private constructor, so
 * every field is non-null once a binding exists.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mcommon.ui.ACSpinner;
import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentAcContactMailboxBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MTextView MTextView12;

  @NonNull
  public final MTextView MTextView13;

  @NonNull
  public final MTextView MTextView14;

  @NonNull
  public final MTextView MTextView15;

  @NonNull
  public final MTextView MTextView16;

  @NonNull
  public final MTextView MTextView17;

  @NonNull
  public final MTextView MTextView18;

  @NonNull
  public final MTextView MTextView25;

  @NonNull
  public final MTextView MTextView30;

  @NonNull
  public final MButton buttonSend;

  /**
   * Resolved by findViewById like the other children and typed as ConstraintLayout. Because the
   * ScrollView root could not satisfy that type, this is a separate view inside the root rather
   * than the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MEditText editTextEmail;

  @NonNull
  public final MEditText editTextLastname;

  @NonNull
  public final MEditText editTextMessage;

  @NonNull
  public final MEditText editTextName;

  @NonNull
  public final MEditText editTextPhone;

  @NonNull
  public final MEditText editTextRut;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final ACSpinner spinnerArea;

  @NonNull
  public final ACSpinner spinnerWorkIn;

  @NonNull
  public final MTextView textViewFile;

  /**
   * Private, so a binding can only come from bind, where every argument has already passed its
   * null check. The order of the twenty-two parameters must match the call in bind exactly, since
   * many share the type MTextView or MEditText and a swapped pair would still compile.
   */
  private FragmentAcContactMailboxBinding(@NonNull ScrollView rootView,
      @NonNull MTextView MTextView12, @NonNull MTextView MTextView13,
      @NonNull MTextView MTextView14, @NonNull MTextView MTextView15,
      @NonNull MTextView MTextView16, @NonNull MTextView MTextView17,
      @NonNull MTextView MTextView18, @NonNull MTextView MTextView25,
      @NonNull MTextView MTextView30, @NonNull MButton buttonSend,
      @NonNull ConstraintLayout container, @NonNull MEditText editTextEmail,
      @NonNull MEditText editTextLastname, @NonNull MEditText editTextMessage,
      @NonNull MEditText editTextName, @NonNull MEditText editTextPhone,
      @NonNull MEditText editTextRut, @NonNull MProgressBarLayout pb,
      @NonNull ACSpinner spinnerArea, @NonNull ACSpinner spinnerWorkIn,
      @NonNull MTextView textViewFile) {
    this.rootView = rootView;
    this.MTextView12 = MTextView12;
    this.MTextView13 = MTextView13;
    this.MTextView14 = MTextView14;
    this.MTextView15 = MTextView15;
    this.MTextView16 = MTextView16;
    this.MTextView17 = MTextView17;
    this.MTextView18 = MTextView18;
    this.MTextView25 = MTextView25;
    this.MTextView30 = MTextView30;
    this.buttonSend = buttonSend;
    this.container = container;
    this.editTextEmail = editTextEmail;
    this.editTextLastname = editTextLastname;
    this.editTextMessage = editTextMessage;
    this.editTextName = editTextName;
    this.editTextPhone = editTextPhone;
    this.editTextRut = editTextRut;
    this.pb = pb;
    this.spinnerArea = spinnerArea;
    this.spinnerWorkIn = spinnerWorkIn;
    this.textViewFile = textViewFile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcContactMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. The view is attached
   * afterwards with addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentAcContactMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ac_contact_mailbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-one lookups in a fixed order and leaves the labelled block at the first one that
   * returns null. For example, if editTextName is absent, every lookup up to editTextMessage
   * succeeds, id is set to R.id.editTextName, the break skips the remaining lookups, and the
   * exception names editTextName.
   */
  @NonNull
  public static FragmentAcContactMailboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.MTextView12;
      MTextView MTextView12 = rootView.findViewById(id);
      if (MTextView12 == null) {
        break missingId;
      }

      id = R.id.MTextView13;
      MTextView MTextView13 = rootView.findViewById(id);
      if (MTextView13 == null) {
        break missingId;
      }

      id = R.id.MTextView14;
      MTextView MTextView14 = rootView.findViewById(id);
      if (MTextView14 == null) {
        break missingId;
      }

      id = R.id.MTextView15;
      MTextView MTextView15 = rootView.findViewById(id);
      if (MTextView15 == null) {
        break missingId;
      }

      id = R.id.MTextView16;
      MTextView MTextView16 = rootView.findViewById(id);
      if (MTextView16 == null) {
        break missingId;
      }

      id = R.id.MTextView17;
      MTextView MTextView17 = rootView.findViewById(id);
      if (MTextView17 == null) {
        break missingId;
      }

      id = R.id.MTextView18;
      MTextView MTextView18 = rootView.findViewById(id);
      if (MTextView18 == null) {
        break missingId;
      }

      id = R.id.MTextView25;
      MTextView MTextView25 = rootView.findViewById(id);
      if (MTextView25 == null) {
        break missingId;
      }

      id = R.id.MTextView30;
      MTextView MTextView30 = rootView.findViewById(id);
      if (MTextView30 == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      MButton buttonSend = rootView.findViewById(id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      MEditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextLastname;
      MEditText editTextLastname = rootView.findViewById(id);
      if (editTextLastname == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      MEditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextName;
      MEditText editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      MEditText editTextPhone = rootView.findViewById(id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextRut;
      MEditText editTextRut = rootView.findViewById(id);
      if (editTextRut == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.spinnerArea;
      ACSpinner spinnerArea = rootView.findViewById(id);
      if (spinnerArea == null) {
        break missingId;
      }

      id = R.id.spinnerWorkIn;
      ACSpinner spinnerWorkIn = rootView.findViewById(id);
      if (spinnerWorkIn == null) {
        break missingId;
      }

      // This is the last lookup, and only when it too succeeds does control reach the return. A
      // new child view therefore needs its own lookup and null check before the return, plus a
      // matching constructor parameter and field.
      id = R.id.textViewFile;
      MTextView textViewFile = rootView.findViewById(id);
      if (textViewFile == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so a layout whose root is some other type throws
      // ClassCastException here even though every child was found.
      return new FragmentAcContactMailboxBinding((ScrollView) rootView, MTextView12, MTextView13,
          MTextView14, MTextView15, MTextView16, MTextView17, MTextView18, MTextView25, MTextView30,
          buttonSend, container, editTextEmail, editTextLastname, editTextMessage, editTextName,
          editTextPhone, editTextRut, pb, spinnerArea, spinnerWorkIn, textViewFile);
    }
    // Reached only through a break, when id holds the ID of the missing view. The
    // NullPointerException carries its full resource name; for example, the message would end in
    // id/editTextRut if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
