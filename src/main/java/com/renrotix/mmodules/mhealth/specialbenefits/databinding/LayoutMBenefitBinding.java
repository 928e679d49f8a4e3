/*
 * View binding for a HorizontalScrollView holding two LinearLayouts found by the ids lyTitles and
 * lyValues. inflate creates the tree and bind collects both children, so callers reach them
 * through the public fields. A missing child or a root of another type makes bind fail.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.mhealth.specialbenefits.R;

public final class LayoutMBenefitBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout lyTitles;

  @NonNull
  public final LinearLayout lyValues;

  private LayoutMBenefitBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout lyTitles, @NonNull LinearLayout lyValues) {
    this.rootView = rootView;
    this.lyTitles = lyTitles;
    this.lyValues = lyValues;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachment is asked for, the root is added to parent after
    // inflation, so the returned binding still wraps the scroll view.
    View root = inflater.inflate(R.layout.layout_m_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMBenefitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lyTitles is checked before lyValues, so if both are absent the error names lyTitles.
      id = R.id.lyTitles;
      LinearLayout lyTitles = rootView.findViewById(id);
      if (lyTitles == null) {
        break missingId;
      }

      id = R.id.lyValues;
      LinearLayout lyValues = rootView.findViewById(id);
      if (lyValues == null) {
        break missingId;
      }

      // The cast needs the layout root to be a HorizontalScrollView; any other root throws
      // ClassCastException here.
      return new LayoutMBenefitBinding((HorizontalScrollView) rootView, lyTitles, lyValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
