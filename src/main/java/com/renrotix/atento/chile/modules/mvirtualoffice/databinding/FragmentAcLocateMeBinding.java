/*
 * Wraps the fragment_ac_locate_me layout, whose root is a FrameLayout with no child references.
 * inflate builds the tree and passes the root to bind, which only validates and casts it.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.mvirtualoffice.R;

/**
 * One-class using ViewBinding for fragment_ac_locate_me.xml.
 */
public final class FragmentAcLocateMeBinding implements ViewBinding {
  /**
   * The only state kept; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  private FragmentAcLocateMeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcLocateMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcLocateMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done explicitly, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_ac_locate_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcLocateMeBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, and casting null succeeds,
    // so without this check a binding with a null root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new FragmentAcLocateMeBinding((FrameLayout) rootView);
  }
}
