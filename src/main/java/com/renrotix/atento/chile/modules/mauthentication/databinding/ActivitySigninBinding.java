/*
 * Wraps the views of the activity_signin layout, a scrollable form of text fields, spinners, radio
 * buttons and a view pager, in typed, non-null fields. inflate inflates the layout without
 * attaching it, optionally adds it to the given parent, and passes the root to bind. bind looks up
 * every child by id in a fixed order and calls the private constructor only when all of them are
 * found; the first absent id ends the process with a NullPointerException naming it. The class
 * only holds references: it sets no text, adapters or listeners on any view.
 */
package com.renrotix.atento.chile.modules.mauthentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renrotix.atento.chile.modules.mauthentication.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MButton;
import com.renrotix.v4.mcore.ui.widget.MEditText;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * Every public field is final and filled once by bind, so a held binding keeps pointing at the
 * same view objects for its whole life, even if those views are later removed from the hierarchy.
 */
public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MTextView MTextView31;

  @NonNull
  public final MTextView MTextView32;

  @NonNull
  public final MTextView MTextView33;

  @NonNull
  public final MTextView MTextView34;

  @NonNull
  public final MTextView MTextView35;

  @NonNull
  public final MTextView MTextView36;

  @NonNull
  public final MTextView MTextView37;

  @NonNull
  public final MTextView MTextView38;

  @NonNull
  public final MTextView MTextView39;

  @NonNull
  public final MTextView MTextView40;

  @NonNull
  public final MTextView MTextView41;

  @NonNull
  public final MTextView MTextView42;

  @NonNull
  public final MTextView MTextView43;

  @NonNull
  public final MTextView MTextView45;

  @NonNull
  public final MButton buttonSend;

  /**
   * Not found by a child lookup: bind assigns the layout root itself here, so this field and
   * getRoot return one and the same ScrollView.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final MEditText editTextAddress;

  @NonNull
  public final MEditText editTextCity;

  @NonNull
  public final MEditText editTextComuna;

  @NonNull
  public final MEditText editTextEmail;

  @NonNull
  public final MEditText editTextLastname;

  @NonNull
  public final MEditText editTextName;

  @NonNull
  public final MEditText editTextPhone;

  @NonNull
  public final MEditText editTextPhoneCode;

  @NonNull
  public final MEditText editTextPosition;

  @NonNull
  public final MEditText editTextRUT;

  @NonNull
  public final MEditText editTextRegion;

  @NonNull
  public final MEditText editTextSecondLastname;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  /**
   * Looked up like any other child, so the layout must contain it even when the form never shows
   * progress.
   */
  @NonNull
  public final MProgressBarLayout progressBarLayout;

  @NonNull
  public final RadioButton radioButtonNo;

  /**
   * The Yes and No buttons are exposed individually as well as through radioGroupDisability; the
   * binding does not check how they are nested in the layout.
   */
  @NonNull
  public final RadioButton radioButtonYes;

  /**
   * Exposed as a RadioGroup so callers can read the checked button id from the group instead of
   * querying each button.
   */
  @NonNull
  public final RadioGroup radioGroupDisability;

  /**
   * This class attaches no adapter to either spinner; until one is supplied elsewhere, it has no
   * items to select.
   */
  @NonNull
  public final AppCompatSpinner spinnerNationality;

  @NonNull
  public final AppCompatSpinner spinnerStudies;

  /**
   * Declared as the platform TextView rather than the MTextView type used for the other labels, so
   * code using this field has only TextView methods available.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final MTextView textViewASLabel;

  @NonNull
  public final MTextView textViewAdvancedStudies;

  @NonNull
  public final MTextView textViewBirthday;

  @NonNull
  public final MTextView textViewCv;

  @NonNull
  public final MTextView textViewNationality;

  /**
   * No adapter is set here; the pager shows nothing until one is supplied elsewhere.
   */
  @NonNull
  public final ViewPager viewPagerGallery;

  /**
   * Private so that bind is the only way to build an instance, which guarantees that every
   * argument was found and is non-null. The parameter order must match the argument order in bind,
   * since many parameters share a type and a swap would still compile.
   */
  private ActivitySigninBinding(@NonNull ScrollView rootView, @NonNull MTextView MTextView31,
      @NonNull MTextView MTextView32, @NonNull MTextView MTextView33, @NonNull MTextView MTextView34,
      @NonNull MTextView MTextView35, @NonNull MTextView MTextView36, @NonNull MTextView MTextView37,
      @NonNull MTextView MTextView38, @NonNull MTextView MTextView39, @NonNull MTextView MTextView40,
      @NonNull MTextView MTextView41, @NonNull MTextView MTextView42, @NonNull MTextView MTextView43,
      @NonNull MTextView MTextView45, @NonNull MButton buttonSend, @NonNull ScrollView container,
      @NonNull MEditText editTextAddress, @NonNull MEditText editTextCity,
      @NonNull MEditText editTextComuna, @NonNull MEditText editTextEmail,
      @NonNull MEditText editTextLastname, @NonNull MEditText editTextName,
      @NonNull MEditText editTextPhone, @NonNull MEditText editTextPhoneCode,
      @NonNull MEditText editTextPosition, @NonNull MEditText editTextRUT,
      @NonNull MEditText editTextRegion, @NonNull MEditText editTextSecondLastname,
      @NonNull ImageView imageView5, @NonNull ImageView imageView8,
      @NonNull MProgressBarLayout progressBarLayout, @NonNull RadioButton radioButtonNo,
      @NonNull RadioButton radioButtonYes, @NonNull RadioGroup radioGroupDisability,
      @NonNull AppCompatSpinner spinnerNationality, @NonNull AppCompatSpinner spinnerStudies,
      @NonNull TextView textView4, @NonNull MTextView textViewASLabel,
      @NonNull MTextView textViewAdvancedStudies, @NonNull MTextView textViewBirthday,
      @NonNull MTextView textViewCv, @NonNull MTextView textViewNationality,
      @NonNull ViewPager viewPagerGallery) {
    // Plain field copies; the constructor does no lookups or checks of its own.
    this.rootView = rootView;
    this.MTextView31 = MTextView31;
    this.MTextView32 = MTextView32;
    this.MTextView33 = MTextView33;
    this.MTextView34 = MTextView34;
    this.MTextView35 = MTextView35;
    this.MTextView36 = MTextView36;
    this.MTextView37 = MTextView37;
    this.MTextView38 = MTextView38;
    this.MTextView39 = MTextView39;
    this.MTextView40 = MTextView40;
    this.MTextView41 = MTextView41;
    this.MTextView42 = MTextView42;
    this.MTextView43 = MTextView43;
    this.MTextView45 = MTextView45;
    this.buttonSend = buttonSend;
    this.container = container;
    this.editTextAddress = editTextAddress;
    this.editTextCity = editTextCity;
    this.editTextComuna = editTextComuna;
    this.editTextEmail = editTextEmail;
    this.editTextLastname = editTextLastname;
    this.editTextName = editTextName;
    this.editTextPhone = editTextPhone;
    this.editTextPhoneCode = editTextPhoneCode;
    this.editTextPosition = editTextPosition;
    this.editTextRUT = editTextRUT;
    this.editTextRegion = editTextRegion;
    this.editTextSecondLastname = editTextSecondLastname;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.progressBarLayout = progressBarLayout;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
    this.radioGroupDisability = radioGroupDisability;
    this.spinnerNationality = spinnerNationality;
    this.spinnerStudies = spinnerStudies;
    this.textView4 = textView4;
    this.textViewASLabel = textViewASLabel;
    this.textViewAdvancedStudies = textViewAdvancedStudies;
    this.textViewBirthday = textViewBirthday;
    this.textViewCv = textViewCv;
    this.textViewNationality = textViewNationality;
    this.viewPagerGallery = viewPagerGallery;
  }

  /**
   * Returns the ScrollView root, which is the view to pass as activity content or to add to a
   * container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent layout params to apply, and the view is left
   * unattached.
   */
  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so that the returned view is the layout root, which
    // bind needs; with true the inflater would return the parent instead. The parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      // Done by hand after inflation; requires a non-null parent when attachToParent is true,
      // since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, and each result is checked before the
   * next lookup, so lookups run in this fixed order and stop at the first failure.
   */
  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Trace: if editTextCity is absent, the fifteen MTextView and button lookups succeed,
      // editTextAddress succeeds, id is set to R.id.editTextCity, the break skips the remaining
      // lookups, and the exception names editTextCity.
      id = R.id.MTextView31;
      MTextView MTextView31 = rootView.findViewById(id);
      if (MTextView31 == null) {
        break missingId;
      }

      id = R.id.MTextView32;
      MTextView MTextView32 = rootView.findViewById(id);
      if (MTextView32 == null) {
        break missingId;
      }

      id = R.id.MTextView33;
      MTextView MTextView33 = rootView.findViewById(id);
      if (MTextView33 == null) {
        break missingId;
      }

      id = R.id.MTextView34;
      MTextView MTextView34 = rootView.findViewById(id);
      if (MTextView34 == null) {
        break missingId;
      }

      id = R.id.MTextView35;
      MTextView MTextView35 = rootView.findViewById(id);
      if (MTextView35 == null) {
        break missingId;
      }

      id = R.id.MTextView36;
      MTextView MTextView36 = rootView.findViewById(id);
      if (MTextView36 == null) {
        break missingId;
      }

      id = R.id.MTextView37;
      MTextView MTextView37 = rootView.findViewById(id);
      if (MTextView37 == null) {
        break missingId;
      }

      id = R.id.MTextView38;
      MTextView MTextView38 = rootView.findViewById(id);
      if (MTextView38 == null) {
        break missingId;
      }

      id = R.id.MTextView39;
      MTextView MTextView39 = rootView.findViewById(id);
      if (MTextView39 == null) {
        break missingId;
      }

      id = R.id.MTextView40;
      MTextView MTextView40 = rootView.findViewById(id);
      if (MTextView40 == null) {
        break missingId;
      }

      id = R.id.MTextView41;
      MTextView MTextView41 = rootView.findViewById(id);
      if (MTextView41 == null) {
        break missingId;
      }

      id = R.id.MTextView42;
      MTextView MTextView42 = rootView.findViewById(id);
      if (MTextView42 == null) {
        break missingId;
      }

      id = R.id.MTextView43;
      MTextView MTextView43 = rootView.findViewById(id);
      if (MTextView43 == null) {
        break missingId;
      }

      id = R.id.MTextView45;
      MTextView MTextView45 = rootView.findViewById(id);
      if (MTextView45 == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      MButton buttonSend = rootView.findViewById(id);
      if (buttonSend == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a ScrollView fails here with
      // ClassCastException, not through the missing-id path.
      ScrollView container = (ScrollView) rootView;

      id = R.id.editTextAddress;
      MEditText editTextAddress = rootView.findViewById(id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      MEditText editTextCity = rootView.findViewById(id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextComuna;
      MEditText editTextComuna = rootView.findViewById(id);
      if (editTextComuna == null) {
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

      id = R.id.editTextPhoneCode;
      MEditText editTextPhoneCode = rootView.findViewById(id);
      if (editTextPhoneCode == null) {
        break missingId;
      }

      id = R.id.editTextPosition;
      MEditText editTextPosition = rootView.findViewById(id);
      if (editTextPosition == null) {
        break missingId;
      }

      // Like every lookup here, the result is cast to the declared type, so a view with this id
      // but of another type throws ClassCastException rather than being reported missing.
      id = R.id.editTextRUT;
      MEditText editTextRUT = rootView.findViewById(id);
      if (editTextRUT == null) {
        break missingId;
      }

      id = R.id.editTextRegion;
      MEditText editTextRegion = rootView.findViewById(id);
      if (editTextRegion == null) {
        break missingId;
      }

      id = R.id.editTextSecondLastname;
      MEditText editTextSecondLastname = rootView.findViewById(id);
      if (editTextSecondLastname == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      MProgressBarLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.radioButtonNo;
      RadioButton radioButtonNo = rootView.findViewById(id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = R.id.radioButtonYes;
      RadioButton radioButtonYes = rootView.findViewById(id);
      if (radioButtonYes == null) {
        break missingId;
      }

      id = R.id.radioGroupDisability;
      RadioGroup radioGroupDisability = rootView.findViewById(id);
      if (radioGroupDisability == null) {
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

      // Assigned to a plain TextView, so any TextView subclass with this id is accepted here.
      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewASLabel;
      MTextView textViewASLabel = rootView.findViewById(id);
      if (textViewASLabel == null) {
        break missingId;
      }

      id = R.id.textViewAdvancedStudies;
      MTextView textViewAdvancedStudies = rootView.findViewById(id);
      if (textViewAdvancedStudies == null) {
        break missingId;
      }

      id = R.id.textViewBirthday;
      MTextView textViewBirthday = rootView.findViewById(id);
      if (textViewBirthday == null) {
        break missingId;
      }

      id = R.id.textViewCv;
      MTextView textViewCv = rootView.findViewById(id);
      if (textViewCv == null) {
        break missingId;
      }

      id = R.id.textViewNationality;
      MTextView textViewNationality = rootView.findViewById(id);
      if (textViewNationality == null) {
        break missingId;
      }

      // Last lookup; once it passes, every field has been found and the constructor runs.
      id = R.id.viewPagerGallery;
      ViewPager viewPagerGallery = rootView.findViewById(id);
      if (viewPagerGallery == null) {
        break missingId;
      }

      // rootView is passed twice, cast once as the private root and once as container, so both
      // fields refer to the same ScrollView.
      return new ActivitySigninBinding((ScrollView) rootView, MTextView31, MTextView32, MTextView33,
          MTextView34, MTextView35, MTextView36, MTextView37, MTextView38, MTextView39, MTextView40,
          MTextView41, MTextView42, MTextView43, MTextView45, buttonSend, container, editTextAddress,
          editTextCity, editTextComuna, editTextEmail, editTextLastname, editTextName, editTextPhone,
          editTextPhoneCode, editTextPosition, editTextRUT, editTextRegion, editTextSecondLastname,
          imageView5, imageView8, progressBarLayout, radioButtonNo, radioButtonYes,
          radioGroupDisability, spinnerNationality, spinnerStudies, textView4, textViewASLabel,
          textViewAdvancedStudies, textViewBirthday, textViewCv, textViewNationality,
          viewPagerGallery);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/editTextRUT, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
