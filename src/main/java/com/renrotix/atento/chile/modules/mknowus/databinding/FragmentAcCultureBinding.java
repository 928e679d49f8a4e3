package com.renrotix.atento.chile.modules.mknowus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mknowus.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MWebView;

/**
 * The type Fragment ac culture binding.
 */
public final class FragmentAcCultureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind() takes it from the root rather than by id, so it
   * has no lookup that can fail.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MProgressBarLayout pb;

  @NonNull
  public final MWebView wvCulture;

  private FragmentAcCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MProgressBarLayout pb,
      @NonNull MWebView wvCulture) {
    this.rootView = rootView;
    this.container = container;
    this.pb = pb;
    this.wvCulture = wvCulture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment ac culture binding.
   *
   * @param inflater    the inflater
   * @return the fragment ac culture binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment ac culture binding.
   *
   * @param inflater    the inflater
   * @param parent      the parent
   * @param attachToParent the attach to parent
   * @return the fragment ac culture binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; attaching, when requested, is done once below.
    View root = inflater.inflate(R.layout.fragment_ac_culture, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment ac culture binding.
   *
   * @param rootView the root view
   * @return the fragment ac culture binding
   * @throws NullPointerException the null pointer exception
   */
  @NonNull
  public static FragmentAcCultureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the container view
      ConstraintLayout container = (ConstraintLayout) rootView;

      // pb is checked before wvCulture, so a layout missing both reports pb.
      id = R.id.pb;
      MProgressBarLayout pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.wvCulture;
      MWebView wvCulture = rootView.findViewById(id);
      if (wvCulture == null) {
        break missingId;
      }

      return new FragmentAcCultureBinding((ConstraintLayout) rootView, container, pb, wvCulture);
    }
    // id is still set to whichever lookup failed, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
