/*
 * Binds the ViewPager2 of layout_ac_image_pager_view, whose root is a RelativeLayout, inflating
 * the layout on request and throwing if the pager id is absent.
 */
package com.renrotix.atento.chile.modules.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renrotix.atento.chile.modules.mhome.R;

public final class LayoutAcImagePagerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 vpaNewItems;

  private LayoutAcImagePagerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 vpaNewItems) {
    this.rootView = rootView;
    this.vpaNewItems = vpaNewItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcImagePagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcImagePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so bind receives the RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_ac_image_pager_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcImagePagerViewBinding bind(@NonNull View rootView) {
    // Only one lookup, so a plain if replaces a labelled block.
    int id = R.id.vpaNewItems;
    ViewPager2 vpaNewItems = rootView.findViewById(id);
    if (vpaNewItems == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unlike the other bindings here, the root must be a RelativeLayout, or this cast throws.
    return new LayoutAcImagePagerViewBinding((RelativeLayout) rootView, vpaNewItems);
  }
}
