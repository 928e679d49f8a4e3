/*
 * Binds the activity_ac_new_landing layout, a ConstraintLayout root holding one
 * FragmentContainerView with id nav_host_fragment. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and hand it to bind. bind looks up the
 * container under that root and throws if it is absent.
 */
package com.renrotix.atento.chile.modules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.news.R;

public final class ActivityAcNewLandingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityAcNewLandingBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcNewLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcNewLandingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind expects, while parent
        // still supplies layout params. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_ac_new_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcNewLandingBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found
        int id;
        // Leaving the labeled block with break skips the return and falls through to the throw
        // below, with id still set to the lookup that failed.
        missingId: {
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = rootView.findViewById(id);
            if (navHostFragment == null) {
                break missingId;
            }

            return new ActivityAcNewLandingBinding((ConstraintLayout) rootView, navHostFragment);
        }
        // getResourceName gives the package:type/entry form, so a missing container yields a
        // message ending in id/nav_host_fragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
