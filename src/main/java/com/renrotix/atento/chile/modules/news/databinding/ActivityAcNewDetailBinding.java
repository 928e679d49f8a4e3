/*
 * Binds the activity_ac_new_detail layout, whose root FrameLayout serves as both the binding root
 * and the detail container. Both inflate overloads end in bind, and callers may also call bind
 * directly on a view inflated elsewhere.
 */
package com.renrotix.atento.chile.modules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.news.R;

public final class ActivityAcNewDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerACNewDetail;

    private ActivityAcNewDetailBinding(@NonNull FrameLayout rootView,
                                       @NonNull FrameLayout containerACNewDetail) {
        this.rootView = rootView;
        this.containerACNewDetail = containerACNewDetail;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcNewDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, not parent, and
        // bind needs that root. Parent is still passed so the root gets layout params from it, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_ac_new_detail, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException, which is
        // why the one-argument overload passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcNewDetailBinding bind(@NonNull View rootViewViewValue) {
        if (rootViewViewValue == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the container
        FrameLayout containerACNewDetail = (FrameLayout) rootViewViewValue;

        // Both fields end up holding the same object; a root that is not a FrameLayout fails at
        // the cast with a ClassCastException.
        return new ActivityAcNewDetailBinding((FrameLayout) rootViewViewValue, containerACNewDetail
        );
    }
}
