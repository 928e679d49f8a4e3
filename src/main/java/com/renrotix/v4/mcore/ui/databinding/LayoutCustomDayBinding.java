/*
 * Holds the day cell's current-day and event images, its text and the root frame itself. inflate
 * builds the layout and passes it to bind, which finds the three child views by id and returns the
 * holder, or throws naming the first absent id.
 */
package com.renrotix.v4.mcore.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v4.mcore.ui.R;

public final class LayoutCustomDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCurrentDay;

  @NonNull
  public final ImageView ivCustomEvent;

  @NonNull
  public final FrameLayout lyCustomDay;

  @NonNull
  public final TextView tvCustomDay;

  private LayoutCustomDayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCurrentDay,
      @NonNull ImageView ivCustomEvent, @NonNull FrameLayout lyCustomDay,
      @NonNull TextView tvCustomDay) {
    this.rootView = rootView;
    this.ivCurrentDay = ivCurrentDay;
    this.ivCustomEvent = ivCustomEvent;
    this.lyCustomDay = lyCustomDay;
    this.tvCustomDay = tvCustomDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDayBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here, and id tells the throw below which one failed.
    missingId: {
      id = R.id.ivCurrentDay;
      ImageView ivCurrentDay = rootView.findViewById(id);
      if (ivCurrentDay == null) {
        break missingId;
      }

      id = R.id.ivCustomEvent;
      ImageView ivCustomEvent = rootView.findViewById(id);
      if (ivCustomEvent == null) {
        break missingId;
      }

      // lyCustomDay is the root view itself, so no lookup can fail here, but the root must be a
      // FrameLayout.
      FrameLayout lyCustomDay = (FrameLayout) rootView;

      id = R.id.tvCustomDay;
      TextView tvCustomDay = rootView.findViewById(id);
      if (tvCustomDay == null) {
        break missingId;
      }

      return new LayoutCustomDayBinding((FrameLayout) rootView, ivCurrentDay, ivCustomEvent,
          lyCustomDay, tvCustomDay);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
