/*
 * Builds a typed holder of view references for the fragment_ac_edit_profile layout. Both inflate
 * overloads produce the view tree and hand its root to bind, which finds each required child by
 * resource ID and passes them all to the private constructor. The result keeps only final
 * references, so a binding never changes after construction. bind either returns a fully filled
 * binding or throws, naming the first view it could not find. The root it is given must be a
 * RelativeLayout.
 */
package com.renrotix.atento.chile.modules.mprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrotix.atento.chile.modules.mprofile.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Implements ViewBinding so generic callers can reach the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class FragmentAcEditProfileBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, which lets getRoot return
   * that type without another cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same name as its type. Java still resolves the declarations below correctly,
   * because a name in a type position is read as a type, while a bare MTextView in an expression
   * inside this class means this field.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView10;

  @NonNull
  public final MTextView MTextView11;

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
  public final MTextView MTextView2;

  @NonNull
  public final MTextView MTextView3;

  @NonNull
  public final MTextView MTextView4;

  @NonNull
  public final MTextView MTextView5;

  @NonNull
  public final MTextView MTextView6;

  @NonNull
  public final MTextView MTextView7;

  @NonNull
  public final MTextView MTextView9;

  @NonNull
  public final MButton buttonSave;

  @NonNull
  public final MaterialCheckBox checkBoxAuthorization;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MEditText editTextAbout;

  @NonNull
  public final MEditText editTextAddress;

  @NonNull
  public final MEditText editTextBirthday;

  @NonNull
  public final MEditText editTextChildren;

  @NonNull
  public final MEditText editTextCity;

  /**
   * Typed MTextView rather than MEditText, unlike most editText fields, so only the MTextView API
   * is reachable through it. The same holds for editTextNationality and editTextStudies.
   */
  @NonNull
  public final MTextView editTextCivilStatus;

  @NonNull
  public final MEditText editTextComuna;

  @NonNull
  public final MEditText editTextDoc;

  @NonNull
  public final MEditText editTextEmail;

  @NonNull
  public final MEditText editTextHobbies;

  @NonNull
  public final MEditText editTextLastName;

  @NonNull
  public final MEditText editTextMobile;

  @NonNull
  public final MEditText editTextName;

  @NonNull
  public final MTextView editTextNationality;

  @NonNull
  public final MEditText editTextPhone;

  @NonNull
  public final MEditText editTextRegion;

  @NonNull
  public final MEditText editTextSecondName;

  @NonNull
  public final MTextView editTextStudies;

  /**
   * imageViewEditPhoto, imageViewPhoto and pbImagePhoto are three separate lookups with no link
   * between them in this class; any coordination, such as showing pbImagePhoto while
   * imageViewPhoto loads, belongs to the caller.
   */
  @NonNull
  public final ImageView imageViewEditPhoto;

  @NonNull
  public final ShapeableImageView imageViewPhoto;

  @NonNull
  public final ProgressBar pbImagePhoto;

  /**
   * An MProgressBarLayout, not a ProgressBar, so it is a different view and type from
   * pbImagePhoto.
   */
  @NonNull
  public final MProgressBarLayout progressBar;

  /**
   * The three spinners are bound as plain AppCompatSpinner; adapters and selection listeners are
   * not set here and must be attached by the caller.
   */
  @NonNull
  public final AppCompatSpinner spinnerCivilStatus;

  @NonNull
  public final AppCompatSpinner spinnerNationality;

  @NonNull
  public final AppCompatSpinner spinnerStudies;

  @NonNull
  public final MTextView textViewCivilStatus;

  @NonNull
  public final MTextView textViewFullname;

  @NonNull
  public final MTextView textViewJob;

  private FragmentAcEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull MTextView MTextView,
      @NonNull MTextView MTextView10, @NonNull MTextView MTextView11, @NonNull MTextView MTextView12,
      @NonNull MTextView MTextView13, @NonNull MTextView MTextView14, @NonNull MTextView MTextView15,
      @NonNull MTextView MTextView16, @NonNull MTextView MTextView17, @NonNull MTextView MTextView18,
      @NonNull MTextView MTextView2, @NonNull MTextView MTextView3, @NonNull MTextView MTextView4,
      @NonNull MTextView MTextView5, @NonNull MTextView MTextView6, @NonNull MTextView MTextView7,
      @NonNull MTextView MTextView9, @NonNull MButton buttonSave,
      @NonNull MaterialCheckBox checkBoxAuthorization, @NonNull ConstraintLayout container,
      @NonNull MEditText editTextAbout, @NonNull MEditText editTextAddress,
      @NonNull MEditText editTextBirthday, @NonNull MEditText editTextChildren,
      @NonNull MEditText editTextCity, @NonNull MTextView editTextCivilStatus,
      @NonNull MEditText editTextComuna, @NonNull MEditText editTextDoc,
      @NonNull MEditText editTextEmail, @NonNull MEditText editTextHobbies,
      @NonNull MEditText editTextLastName, @NonNull MEditText editTextMobile,
      @NonNull MEditText editTextName, @NonNull MTextView editTextNationality,
      @NonNull MEditText editTextPhone, @NonNull MEditText editTextRegion,
      @NonNull MEditText editTextSecondName, @NonNull MTextView editTextStudies,
      @NonNull ImageView imageViewEditPhoto, @NonNull ShapeableImageView imageViewPhoto,
      @NonNull ProgressBar pbImagePhoto, @NonNull MProgressBarLayout progressBar,
      @NonNull AppCompatSpinner spinnerCivilStatus, @NonNull AppCompatSpinner spinnerNationality,
      @NonNull AppCompatSpinner spinnerStudies, @NonNull MTextView textViewCivilStatus,
      @NonNull MTextView textViewFullname, @NonNull MTextView textViewJob) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView10 = MTextView10;
    this.MTextView11 = MTextView11;
    this.MTextView12 = MTextView12;
    this.MTextView13 = MTextView13;
    this.MTextView14 = MTextView14;
    this.MTextView15 = MTextView15;
    this.MTextView16 = MTextView16;
    this.MTextView17 = MTextView17;
    this.MTextView18 = MTextView18;
    this.MTextView2 = MTextView2;
    this.MTextView3 = MTextView3;
    this.MTextView4 = MTextView4;
    this.MTextView5 = MTextView5;
    this.MTextView6 = MTextView6;
    this.MTextView7 = MTextView7;
    this.MTextView9 = MTextView9;
    this.buttonSave = buttonSave;
    this.checkBoxAuthorization = checkBoxAuthorization;
    this.container = container;
    this.editTextAbout = editTextAbout;
    this.editTextAddress = editTextAddress;
    this.editTextBirthday = editTextBirthday;
    this.editTextChildren = editTextChildren;
    this.editTextCity = editTextCity;
    this.editTextCivilStatus = editTextCivilStatus;
    this.editTextComuna = editTextComuna;
    this.editTextDoc = editTextDoc;
    this.editTextEmail = editTextEmail;
    this.editTextHobbies = editTextHobbies;
    this.editTextLastName = editTextLastName;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.editTextNationality = editTextNationality;
    this.editTextPhone = editTextPhone;
    this.editTextRegion = editTextRegion;
    this.editTextSecondName = editTextSecondName;
    this.editTextStudies = editTextStudies;
    this.imageViewEditPhoto = imageViewEditPhoto;
    this.imageViewPhoto = imageViewPhoto;
    this.pbImagePhoto = pbImagePhoto;
    this.progressBar = progressBar;
    this.spinnerCivilStatus = spinnerCivilStatus;
    this.spinnerNationality = spinnerNationality;
    this.spinnerStudies = spinnerStudies;
    this.textViewCivilStatus = textViewCivilStatus;
    this.textViewFullname = textViewFullname;
    this.textViewJob = textViewJob;
  }

  /**
   * Returns the same view bind received, with a covariant RelativeLayout return type in place of
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the inflated root has no parent whose layout params could
   * be applied to it; callers that need those attributes honoured should use the three-argument
   * overload.
   */
  @NonNull
  public static FragmentAcEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException. When it is false, parent only supplies layout params for the root.
   */
  @NonNull
  public static FragmentAcEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because LayoutInflater with attachToRoot true returns the parent
    // rather than the inflated root, and bind must receive the layout's own root. Attaching is
    // done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_ac_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attachment are complete before lookup, so a missing view fails here after the
    // root may already be in parent.
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first one that is absent, so at most one
   * missing ID is reported per call even if several are absent. It can be used on a tree inflated
   * elsewhere, provided it has these IDs and a RelativeLayout root.
   */
  @NonNull
  public static FragmentAcEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // A labelled block stands in for a goto: each break skips the return at the end of the block
    // and lands on the error path after it. The block is left without a break only by that return.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed. For example, if every view up to editTextEmail is found but editTextEmail is not,
      // id equals R.id.editTextEmail when control reaches the throw.
      id = R.id.MTextView;
      // findViewById searches the root and its descendants and returns the first match. Its
      // generic result is cast to the declared local type, so a view with this ID but of another
      // class throws ClassCastException here instead of taking the missing-view path.
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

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

      id = R.id.MTextView2;
      MTextView MTextView2 = rootView.findViewById(id);
      if (MTextView2 == null) {
        break missingId;
      }

      id = R.id.MTextView3;
      MTextView MTextView3 = rootView.findViewById(id);
      if (MTextView3 == null) {
        break missingId;
      }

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

      id = R.id.MTextView6;
      MTextView MTextView6 = rootView.findViewById(id);
      if (MTextView6 == null) {
        break missingId;
      }

      id = R.id.MTextView7;
      MTextView MTextView7 = rootView.findViewById(id);
      if (MTextView7 == null) {
        break missingId;
      }

      id = R.id.MTextView9;
      MTextView MTextView9 = rootView.findViewById(id);
      if (MTextView9 == null) {
        break missingId;
      }

      // Each lookup follows the same three steps: set id, find the view, break on null. A new view
      // added to the layout needs a new step here, a field, a constructor parameter and an
      // argument in the constructor call.
      id = R.id.buttonSave;
      MButton buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.checkBoxAuthorization;
      MaterialCheckBox checkBoxAuthorization = rootView.findViewById(id);
      if (checkBoxAuthorization == null) {
        break missingId;
      }

      // Found by ID like the others, so the ConstraintLayout is a descendant in the tree. It is a
      // separate view from the root returned by getRoot.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editTextAbout;
      MEditText editTextAbout = rootView.findViewById(id);
      if (editTextAbout == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      MEditText editTextAddress = rootView.findViewById(id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextBirthday;
      MEditText editTextBirthday = rootView.findViewById(id);
      if (editTextBirthday == null) {
        break missingId;
      }

      id = R.id.editTextChildren;
      MEditText editTextChildren = rootView.findViewById(id);
      if (editTextChildren == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      MEditText editTextCity = rootView.findViewById(id);
      if (editTextCity == null) {
        break missingId;
      }

      // Looked up as MTextView, matching the field type; if the layout declares this ID on an
      // edit-text class that is not an MTextView, the cast fails here.
      id = R.id.editTextCivilStatus;
      MTextView editTextCivilStatus = rootView.findViewById(id);
      if (editTextCivilStatus == null) {
        break missingId;
      }

      id = R.id.editTextComuna;
      MEditText editTextComuna = rootView.findViewById(id);
      if (editTextComuna == null) {
        break missingId;
      }

      id = R.id.editTextDoc;
      MEditText editTextDoc = rootView.findViewById(id);
      if (editTextDoc == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      MEditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextHobbies;
      MEditText editTextHobbies = rootView.findViewById(id);
      if (editTextHobbies == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      MEditText editTextLastName = rootView.findViewById(id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      MEditText editTextMobile = rootView.findViewById(id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextName;
      MEditText editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextNationality;
      MTextView editTextNationality = rootView.findViewById(id);
      if (editTextNationality == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      MEditText editTextPhone = rootView.findViewById(id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextRegion;
      MEditText editTextRegion = rootView.findViewById(id);
      if (editTextRegion == null) {
        break missingId;
      }

      id = R.id.editTextSecondName;
      MEditText editTextSecondName = rootView.findViewById(id);
      if (editTextSecondName == null) {
        break missingId;
      }

      id = R.id.editTextStudies;
      MTextView editTextStudies = rootView.findViewById(id);
      if (editTextStudies == null) {
        break missingId;
      }

      id = R.id.imageViewEditPhoto;
      ImageView imageViewEditPhoto = rootView.findViewById(id);
      if (imageViewEditPhoto == null) {
        break missingId;
      }

      // imageViewPhoto is looked up as ShapeableImageView, while imageViewEditPhoto above is
      // looked up as a plain ImageView.
      id = R.id.imageViewPhoto;
      ShapeableImageView imageViewPhoto = rootView.findViewById(id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.pbImagePhoto;
      ProgressBar pbImagePhoto = rootView.findViewById(id);
      if (pbImagePhoto == null) {
        break missingId;
      }

      // The last groups of lookups cover progress, spinners and header text; the order here only
      // decides which ID gets reported when several are absent.
      id = R.id.progressBar;
      MProgressBarLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerCivilStatus;
      AppCompatSpinner spinnerCivilStatus = rootView.findViewById(id);
      if (spinnerCivilStatus == null) {
        break missingId;
      }

      id = R.id.spinnerNationality;
      AppCompatSpinner spinnerNationality = rootView.findViewById(id);
      if (spinnerNationality == null) {
        break missingId;
      }

      id = R.id.spinnerStudies;
      AppCompatSpinner spinnerStudies = rootView.findViewById(id);
      if (spinnerStudies == null) {
        break missingId;
      }

      id = R.id.textViewCivilStatus;
      MTextView textViewCivilStatus = rootView.findViewById(id);
      if (textViewCivilStatus == null) {
        break missingId;
      }

      id = R.id.textViewFullname;
      MTextView textViewFullname = rootView.findViewById(id);
      if (textViewFullname == null) {
        break missingId;
      }

      id = R.id.textViewJob;
      MTextView textViewJob = rootView.findViewById(id);
      if (textViewJob == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The RelativeLayout cast happens last, so a root
      // of another type throws ClassCastException only after all the finds have passed.
      return new FragmentAcEditProfileBinding((RelativeLayout) rootView, MTextView, MTextView10,
          MTextView11, MTextView12, MTextView13, MTextView14, MTextView15, MTextView16, MTextView17,
          MTextView18, MTextView2, MTextView3, MTextView4, MTextView5, MTextView6, MTextView7,
          MTextView9, buttonSave, checkBoxAuthorization, container, editTextAbout, editTextAddress,
          editTextBirthday, editTextChildren, editTextCity, editTextCivilStatus, editTextComuna,
          editTextDoc, editTextEmail, editTextHobbies, editTextLastName, editTextMobile,
          editTextName, editTextNationality, editTextPhone, editTextRegion, editTextSecondName,
          editTextStudies, imageViewEditPhoto, imageViewPhoto, pbImagePhoto, progressBar,
          spinnerCivilStatus, spinnerNationality, spinnerStudies, textViewCivilStatus,
          textViewFullname, textViewJob);
    }
    // getResourceName returns the full package:type/entry form, for example a name ending in
    // id/buttonSave, which makes the message point at the layout entry. It throws
    // Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException with the resource name, so callers get no
    // binding at all rather than one holding a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
