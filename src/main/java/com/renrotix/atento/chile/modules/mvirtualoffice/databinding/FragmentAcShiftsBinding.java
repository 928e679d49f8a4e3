/*
 * Gives typed access to the views of the fragment_ac_shifts layout, rooted at a ConstraintLayout.
 * Both inflate overloads inflate the layout and hand its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind resolves eleven children by id in a fixed order and aborts
 * with a NullPointerException naming the first id it cannot find, so every public field of a
 * returned binding is non-null. container is not looked up: it is the root itself, the same object
 * getRoot returns.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentAcShiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field shares its name with its type; in declarations Java still reads the leading
   * MTextView as the type, but in expressions inside bind the name means the local variable, which
   * obscures the type from then on.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MTextView MTextView2;

  /**
   * Same object as rootView; bind fills it with a cast of the root rather than an id lookup, so no
   * layout id is checked for it.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A Guideline is fetched and checked like the visible views, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * The field name differs from its id: bind checks progress_circular, and that is the name a
   * missing-view message reports.
   */
  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextView textViewEndDate;

  @NonNull
  public final MTextView textViewErrorMessage;

  @NonNull
  public final MTextView textViewFooter;

  @NonNull
  public final MTextView textViewStartDate;

  @NonNull
  public final MTextView textViewSubtitle;

  @NonNull
  public final MTextView textViewTitle;

  /**
   * Private, so bind is the only source of instances and each argument has passed its null check
   * first.
   */
  private FragmentAcShiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView, @NonNull MTextView MTextView2,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline3,
      @NonNull CircularProgressIndicator progressCircular, @NonNull RecyclerView recyclerView,
      @NonNull MTextView textViewEndDate, @NonNull MTextView textViewErrorMessage,
      @NonNull MTextView textViewFooter, @NonNull MTextView textViewStartDate,
      @NonNull MTextView textViewSubtitle, @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.MTextView2 = MTextView2;
    this.container = container;
    this.guideline3 = guideline3;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.textViewEndDate = textViewEndDate;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewFooter = textViewFooter;
    this.textViewStartDate = textViewStartDate;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root's layout params are built for parent's type, but the view is attached only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentAcShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ac_shifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcShiftsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.MTextView2;
      MTextView MTextView2 = rootView.findViewById(id);
      if (MTextView2 == null) {
        break missingId;
      }

      // No lookup here, so id keeps the value from MTextView2; a root of another type fails with
      // ClassCastException, not the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      // Order matters only for the message: with several views missing, the earliest one checked
      // in this sequence is the one named.
      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewEndDate;
      MTextView textViewEndDate = rootView.findViewById(id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.textViewErrorMessage;
      MTextView textViewErrorMessage = rootView.findViewById(id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.textViewFooter;
      MTextView textViewFooter = rootView.findViewById(id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = R.id.textViewStartDate;
      MTextView textViewStartDate = rootView.findViewById(id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      MTextView textViewSubtitle = rootView.findViewById(id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentAcShiftsBinding((ConstraintLayout) rootView, MTextView, MTextView2,
          container, guideline3, progressCircular, recyclerView, textViewEndDate,
          textViewErrorMessage, textViewFooter, textViewStartDate, textViewSubtitle, textViewTitle);
    }
    // id still holds the lookup that failed; getResourceName expands it to package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
