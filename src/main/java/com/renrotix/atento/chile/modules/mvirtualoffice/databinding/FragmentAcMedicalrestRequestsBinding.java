/*
 * Binds the fragment_ac_medicalrest_requests layout to typed references. inflate builds the tree
 * and delegates to bind. bind takes the root as container, then finds the progress indicator, list
 * and two text views by id, in that order. If all are found it calls the private constructor; if
 * one is missing it throws NullPointerException with that id's resource name.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * One-class using ViewBinding for fragment_ac_medicalrest_requests.xml.
 */
public final class FragmentAcMedicalrestRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextView textViewSubtitle;

  @NonNull
  public final MTextView textViewTitle;

  /**
   * Called only from bind after every lookup has returned a non-null view.
   */
  private FragmentAcMedicalrestRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CircularProgressIndicator progressCircular,
      @NonNull RecyclerView recyclerView, @NonNull MTextView textViewSubtitle,
      @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcMedicalrestRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcMedicalrestRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches on request. This keeps root equal to the
    // layout's own top view, which bind expects. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_ac_medicalrest_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcMedicalrestRequestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup, so a root of the wrong type fails first, with ClassCastException.
      // id is still unassigned here, but no break can occur before its first assignment.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The layout uses the id progress_circular, while the field is named progressCircular. A
      // rename must keep the two matched.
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

      return new FragmentAcMedicalrestRequestsBinding((ConstraintLayout) rootView, container,
          progressCircular, recyclerView, textViewSubtitle, textViewTitle);
    }
    // Reached only by a break, with id naming the first child not found; a missing recyclerView,
    // for example, reports that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
