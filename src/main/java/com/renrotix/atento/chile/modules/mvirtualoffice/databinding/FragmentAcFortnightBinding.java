/*
 * Binds the fragment_ac_fortnight layout, whose root is a ScrollView, to typed view references.
 * inflate builds the tree and delegates to bind, which resolves each required child by id in a
 * fixed order and then calls the private constructor. Any missing child ends the search and raises
 * NullPointerException naming that id. The root is stored twice, as rootView and as container.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.atento.chile.modules.mvirtualoffice.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MTextView;

/**
 * One-class using ViewBinding for fragment_ac_fortnight.xml.
 */
public final class FragmentAcFortnightBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MTextView MTextView31;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final MaterialCardView cvDate;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final MTextView tvFortnightRUT;

  @NonNull
  public final MTextView tvUpdatedate;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind once all lookups have succeeded, so no field is null.
   */
  private FragmentAcFortnightBinding(@NonNull ScrollView rootView,
      @NonNull MTextView MTextView31, @NonNull ScrollView container,
      @NonNull MaterialCardView cvDate, @NonNull MProgressBarLayout pb,
      @NonNull RecyclerView rvState, @NonNull MTextView tvFortnightRUT,
      @NonNull MTextView tvUpdatedate, @NonNull View view) {
    this.rootView = rootView;
    this.MTextView31 = MTextView31;
    this.container = container;
    this.cvDate = cvDate;
    this.pb = pb;
    this.rvState = rvState;
    this.tvFortnightRUT = tvFortnightRUT;
    this.tvUpdatedate = tvUpdatedate;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcFortnightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcFortnightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done explicitly so that inflate and bind
    // share one path. With attachToParent true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_ac_fortnight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcFortnightBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here, skipping the constructor call. id then still names the view
    // that failed, and that name goes into the exception.
    missingId: {
      id = R.id.MTextView31;
      MTextView MTextView31 = rootView.findViewById(id);
      if (MTextView31 == null) {
        break missingId;
      }

      // Not searched for: the root itself is the container. A root of another type throws
      // ClassCastException at this point.
      ScrollView container = (ScrollView) rootView;

      id = R.id.cvDate;
      MaterialCardView cvDate = rootView.findViewById(id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvState;
      RecyclerView rvState = rootView.findViewById(id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.tvFortnightRUT;
      MTextView tvFortnightRUT = rootView.findViewById(id);
      if (tvFortnightRUT == null) {
        break missingId;
      }

      id = R.id.tvUpdatedate;
      MTextView tvUpdatedate = rootView.findViewById(id);
      if (tvUpdatedate == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View lookup, so it fails only if no view carries this id, whatever that view's
      // type.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentAcFortnightBinding((ScrollView) rootView, MTextView31, container, cvDate,
          pb, rvState, tvFortnightRUT, tvUpdatedate, view);
    }
    // Runs only after a break, so id is the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
