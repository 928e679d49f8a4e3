/*
 * Binds the fragment_ac_myholidays layout to typed references. inflate produces the view tree, and
 * bind resolves each required child by id. Only when all are found does bind pass them to the
 * private constructor; otherwise it throws NullPointerException naming the first missing id. The
 * root is held both as rootView and as container.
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
 * One-class using ViewBinding for fragment_ac_myholidays.xml.
 */
public final class FragmentAcMyholidaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView MTextView26;

  /**
   * The root view itself, not a separate child; bind never searches for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextView textViewTitle;

  /**
   * Private, so instances exist only through bind and always have every field set.
   */
  private FragmentAcMyholidaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView26, @NonNull ConstraintLayout container,
      @NonNull CircularProgressIndicator progressCircular, @NonNull RecyclerView recyclerView,
      @NonNull MTextView textViewTitle) {
    this.rootView = rootView;
    this.MTextView26 = MTextView26;
    this.container = container;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcMyholidaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcMyholidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects layout params only; attachment happens explicitly, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_ac_myholidays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcMyholidaysBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this block. Lookups run in the order written, so an earlier
    // gap hides any later one.
    missingId: {
      id = R.id.MTextView26;
      MTextView MTextView26 = rootView.findViewById(id);
      if (MTextView26 == null) {
        break missingId;
      }

      // The cast happens after the MTextView26 lookup. A layout that lacks that id reports the
      // missing view even when the root is also of the wrong type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The resource id is progress_circular, while the field is progressCircular.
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

      id = R.id.textViewTitle;
      MTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentAcMyholidaysBinding((ConstraintLayout) rootView, MTextView26, container,
          progressCircular, recyclerView, textViewTitle);
    }
    // getResourceName converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
