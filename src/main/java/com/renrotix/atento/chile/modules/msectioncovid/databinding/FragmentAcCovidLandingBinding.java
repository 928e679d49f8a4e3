/*
 * Holds typed references into the fragment_ac_covid_landing layout: a ConstraintLayout root plus
 * four children, an MTextView, an MProgressBarLayout pb, a RecyclerView rvCovid and a plain View.
 * Inflation goes through inflate, which delegates to bind, and bind may also be called on a view
 * inflated elsewhere. The private constructor sets every field once, so the references stay fixed
 * for the life of the binding.
 */
package com.renrotix.atento.chile.modules.msectioncovid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.msectioncovid.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class FragmentAcCovidLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field, its local variable in bind and its ID all share the name of the type MTextView, so
   * inside this class the name must be read by context as either the class or the field.
   */
  @NonNull
  public final MTextView MTextView;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvCovid;

  /**
   * Typed only as View, so callers get just the View methods on it unless they cast.
   */
  @NonNull
  public final View view;

  private FragmentAcCovidLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView MTextView, @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvCovid,
      @NonNull View view) {
    this.rootView = rootView;
    this.MTextView = MTextView;
    this.pb = pb;
    this.rvCovid = rvCovid;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcCovidLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcCovidLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ac_covid_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four IDs are checked in the order MTextView, pb, rvCovid, view, stopping at the first
   * miss. For example, if rvCovid is absent, the view lookup never runs and the message reports
   * rvCovid.
   */
  @NonNull
  public static FragmentAcCovidLandingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.MTextView;
      MTextView MTextView = rootView.findViewById(id);
      if (MTextView == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvCovid;
      RecyclerView rvCovid = rootView.findViewById(id);
      if (rvCovid == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentAcCovidLandingBinding((ConstraintLayout) rootView, MTextView, pb, rvCovid,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
