/*
 * Binds the activity_m_contacts layout, whose root FrameLayout is the only view the binding
 * exposes. No child is looked up, so bind succeeds on any FrameLayout.
 */
package com.renrotix.mmodules.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.contacts.R;

public final class ActivityMContactsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityMContactsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root FrameLayout, not parent, reaches bind; a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_m_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMContactsBinding bind(@NonNull View rootView) {
        // The parameter is marked NonNull, yet a null view is still checked here and rejected with
        // a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMContactsBinding((FrameLayout) rootView);
    }
}
