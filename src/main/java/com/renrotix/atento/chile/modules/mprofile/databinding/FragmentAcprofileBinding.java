/*
 * Binds the views of the fragment_acprofile layout to typed, final fields so callers can reach
 * them without repeated id lookups. Both inflate overloads pass the inflated root to bind. bind
 * looks up every required id under that root and stops at the first one that is absent, reporting
 * it by resource name; otherwise it passes all found views to the private constructor. The
 * resulting object holds only these references and the root, and getRoot returns that root. A
 * layout change that removes or retypes any of these ids makes bind throw at runtime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrotix.atento.chile.modules.mprofile.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Implements ViewBinding, whose getRoot contract lets shared code obtain the top view without
 * knowing this concrete class.
 */
public final class FragmentAcprofileBinding implements ViewBinding {
  /**
   * Holds the view that bind was called with; bind casts it to RelativeLayout, so it is also the
   * layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eighteen fields from MTextView through MTextView9 are named after their layout ids as they
   * stand. bind fills them from R.id values of the same names, so renaming an id in the layout
   * means renaming the field, the constructor parameter and the lookup together.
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
  public final MTextView MTextView8;

  @NonNull
  public final MTextView MTextView9;

  /**
   * Like every field here, this is non-null after construction, because bind throws before the
   * constructor runs if the id is absent.
   */
  @NonNull
  public final MaterialCheckBox checkBoxAuthorization;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Despite the editText prefix, the eighteen fields from editTextAbout to editTextStudies are
   * declared as MTextView, and bind's assignment casts the found view to that type. The layout
   * must therefore use MTextView, or a subclass of it, for these ids.
   */
  @NonNull
  public final MTextView editTextAbout;

  @NonNull
  public final MTextView editTextAddress;

  @NonNull
  public final MTextView editTextBirthday;

  @NonNull
  public final MTextView editTextChildren;

  @NonNull
  public final MTextView editTextCity;

  @NonNull
  public final MTextView editTextCivilStatus;

  @NonNull
  public final MTextView editTextComuna;

  @NonNull
  public final MTextView editTextDoc;

  @NonNull
  public final MTextView editTextEmail;

  @NonNull
  public final MTextView editTextHobbies;

  @NonNull
  public final MTextView editTextLastName;

  @NonNull
  public final MTextView editTextMobile;

  @NonNull
  public final MTextView editTextName;

  @NonNull
  public final MTextView editTextNationality;

  @NonNull
  public final MTextView editTextPhone;

  @NonNull
  public final MTextView editTextRegion;

  @NonNull
  public final MTextView editTextSecondName;

  @NonNull
  public final MTextView editTextStudies;

  /**
   * Kept as a field like any other view, and bind still requires its id to be present in the
   * layout.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageViewEditProfile;

  @NonNull
  public final ShapeableImageView imageViewPhoto;

  /**
   * A plain ProgressBar, distinct from the MProgressBarLayout held in progressBar below; each has
   * its own id, and both must exist.
   */
  @NonNull
  public final ProgressBar pbImagePhoto;

  @NonNull
  public final MProgressBarLayout progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final MTextView textViewExit;

  @NonNull
  public final MTextView textViewFullname;

  @NonNull
  public final MTextView textViewJob;

  @NonNull
  public final MTextView textViewPhotoCheck;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the argument list in bind's return statement: many parameters share
   * the MTextView type, so a swap would still compile and bind the wrong views.
   */
  private FragmentAcprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView10, @NonNull MTextView MTextView11,
      @NonNull MTextView MTextView12, @NonNull MTextView MTextView13, @NonNull MTextView MTextView14,
      @NonNull MTextView MTextView15, @NonNull MTextView MTextView16, @NonNull MTextView MTextView17,
      @NonNull MTextView MTextView18, @NonNull MTextView MTextView2, @NonNull MTextView MTextView3,
      @NonNull MTextView MTextView4, @NonNull MTextView MTextView5, @NonNull MTextView MTextView6,
      @NonNull MTextView MTextView7, @NonNull MTextView MTextView8, @NonNull MTextView MTextView9,
      @NonNull MaterialCheckBox checkBoxAuthorization, @NonNull ConstraintLayout container,
      @NonNull MTextView editTextAbout, @NonNull MTextView editTextAddress,
      @NonNull MTextView editTextBirthday, @NonNull MTextView editTextChildren,
      @NonNull MTextView editTextCity, @NonNull MTextView editTextCivilStatus,
      @NonNull MTextView editTextComuna, @NonNull MTextView editTextDoc,
      @NonNull MTextView editTextEmail, @NonNull MTextView editTextHobbies,
      @NonNull MTextView editTextLastName, @NonNull MTextView editTextMobile,
      @NonNull MTextView editTextName, @NonNull MTextView editTextNationality,
      @NonNull MTextView editTextPhone, @NonNull MTextView editTextRegion,
      @NonNull MTextView editTextSecondName, @NonNull MTextView editTextStudies,
      @NonNull Guideline guideline2, @NonNull ImageView imageViewEditProfile,
      @NonNull ShapeableImageView imageViewPhoto, @NonNull ProgressBar pbImagePhoto,
      @NonNull MProgressBarLayout progressBar, @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull MTextView textViewExit, @NonNull MTextView textViewFullname,
      @NonNull MTextView textViewJob, @NonNull MTextView textViewPhotoCheck) {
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
    this.MTextView8 = MTextView8;
    this.MTextView9 = MTextView9;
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
    this.guideline2 = guideline2;
    this.imageViewEditProfile = imageViewEditProfile;
    this.imageViewPhoto = imageViewPhoto;
    this.pbImagePhoto = pbImagePhoto;
    this.progressBar = progressBar;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.textViewExit = textViewExit;
    this.textViewFullname = textViewFullname;
    this.textViewJob = textViewJob;
    this.textViewPhotoCheck = textViewPhotoCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root typed as RelativeLayout, a covariant override of ViewBinding's
    // View-returning getRoot, so callers can use RelativeLayout methods without a cast.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes take effect only once the caller
   * adds the view somewhere.
   */
  @NonNull
  public static FragmentAcprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the returned view is the layout root itself. Passing
    // parent still lets the inflater create layout params that suit that container.
    View root = inflater.inflate(R.layout.fragment_acprofile, parent, false);
    // When attachToParent is true, parent is dereferenced here, so callers asking to attach must
    // supply a non-null parent. The view is added before bind runs, and lookups are unaffected
    // because they search only the root's own subtree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not parent, so the lookups cover only the inflated hierarchy.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, which must be a RelativeLayout containing all 48 required
   * ids; if any is missing, this throws instead of returning null.
   */
  @NonNull
  public static FragmentAcprofileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still names the view
    // that was not found. For example, if MTextView12 and editTextEmail are both missing, the
    // checks run MTextView, MTextView10, MTextView11 and MTextView12. The break at that fourth
    // lookup reports MTextView12 without ever checking editTextEmail.
    missingId: {
      id = R.id.MTextView;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so an id bound to a view of another class throws
      // ClassCastException here rather than reaching the null check.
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

      // Lookups follow the order in which the names sort as strings, so MTextView2 through
      // MTextView9 come after MTextView18. This order only decides which missing id is reported
      // first.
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

      id = R.id.checkBoxAuthorization;
      MaterialCheckBox checkBoxAuthorization = rootView.findViewById(id);
      if (checkBoxAuthorization == null) {
        break missingId;
      }

      // If the root itself carried this id, findViewById would return the root, since it checks
      // the view it is called on before its children.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editTextAbout;
      MTextView editTextAbout = rootView.findViewById(id);
      if (editTextAbout == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      MTextView editTextAddress = rootView.findViewById(id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextBirthday;
      MTextView editTextBirthday = rootView.findViewById(id);
      if (editTextBirthday == null) {
        break missingId;
      }

      id = R.id.editTextChildren;
      MTextView editTextChildren = rootView.findViewById(id);
      if (editTextChildren == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      MTextView editTextCity = rootView.findViewById(id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextCivilStatus;
      MTextView editTextCivilStatus = rootView.findViewById(id);
      if (editTextCivilStatus == null) {
        break missingId;
      }

      id = R.id.editTextComuna;
      MTextView editTextComuna = rootView.findViewById(id);
      if (editTextComuna == null) {
        break missingId;
      }

      id = R.id.editTextDoc;
      MTextView editTextDoc = rootView.findViewById(id);
      if (editTextDoc == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      MTextView editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextHobbies;
      MTextView editTextHobbies = rootView.findViewById(id);
      if (editTextHobbies == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      MTextView editTextLastName = rootView.findViewById(id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      MTextView editTextMobile = rootView.findViewById(id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextName;
      MTextView editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextNationality;
      MTextView editTextNationality = rootView.findViewById(id);
      if (editTextNationality == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      MTextView editTextPhone = rootView.findViewById(id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextRegion;
      MTextView editTextRegion = rootView.findViewById(id);
      if (editTextRegion == null) {
        break missingId;
      }

      id = R.id.editTextSecondName;
      MTextView editTextSecondName = rootView.findViewById(id);
      if (editTextSecondName == null) {
        break missingId;
      }

      id = R.id.editTextStudies;
      MTextView editTextStudies = rootView.findViewById(id);
      if (editTextStudies == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageViewEditProfile;
      ImageView imageViewEditProfile = rootView.findViewById(id);
      if (imageViewEditProfile == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      MProgressBarLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = rootView.findViewById(id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.textViewExit;
      MTextView textViewExit = rootView.findViewById(id);
      if (textViewExit == null) {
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

      // This is the last required lookup; getting past it means all 48 views were found.
      id = R.id.textViewPhotoCheck;
      MTextView textViewPhotoCheck = rootView.findViewById(id);
      if (textViewPhotoCheck == null) {
        break missingId;
      }

      // The return sits inside the labeled block, so the error lines below run only after a break.
      // The cast to RelativeLayout happens after all lookups, so a root of another type passes
      // every null check and then throws ClassCastException here.
      return new FragmentAcprofileBinding((RelativeLayout) rootView, MTextView, MTextView10,
          MTextView11, MTextView12, MTextView13, MTextView14, MTextView15, MTextView16, MTextView17,
          MTextView18, MTextView2, MTextView3, MTextView4, MTextView5, MTextView6, MTextView7,
          MTextView8, MTextView9, checkBoxAuthorization, container, editTextAbout, editTextAddress,
          editTextBirthday, editTextChildren, editTextCity, editTextCivilStatus, editTextComuna,
          editTextDoc, editTextEmail, editTextHobbies, editTextLastName, editTextMobile,
          editTextName, editTextNationality, editTextPhone, editTextRegion, editTextSecondName,
          editTextStudies, guideline2, imageViewEditProfile, imageViewPhoto, pbImagePhoto,
          progressBar, relativeLayoutHeader, textViewExit, textViewFullname, textViewJob,
          textViewPhotoCheck);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked NullPointerException means callers need not declare or catch it. A
    // missing view therefore fails at binding time rather than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
