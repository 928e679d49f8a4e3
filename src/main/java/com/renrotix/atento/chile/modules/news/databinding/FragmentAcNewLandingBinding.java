/*
 * Binds the fragment_ac_new_landing layout, a ConstraintLayout root holding a progress layout, a
 * RecyclerView for the list and a TabLayout for categories. Both inflate overloads create the tree
 * unattached, add it to the parent only on request, and delegate to bind. bind resolves the three
 * children in a fixed order and throws a NullPointerException naming the first one absent.
 */
package com.renrotix.atento.chile.modules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renrotix.atento.chile.modules.news.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;

public final class FragmentAcNewLandingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MProgressBarLayout pb;

    @NonNull
    public final RecyclerView rvNew;

    @NonNull
    public final TabLayout tlCategories;

    private FragmentAcNewLandingBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MProgressBarLayout pb, @NonNull RecyclerView rvNew,
                                        @NonNull TabLayout tlCategories) {
        this.rootView = rootView;
        this.pb = pb;
        this.rvNew = rvNew;
        this.tlCategories = tlCategories;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAcNewLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAcNewLandingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater must return this layout's root, not parent, for bind to work, so attaching
        // is done separately; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ac_new_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAcNewLandingBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found
        int id;
        // Each step overwrites id before its lookup, so on a break id names the view that failed.
        // For example, a layout lacking only rvNew passes the pb check, sets id to R.id.rvNew,
        // breaks, and the message reports id/rvNew.
        missingId: {
            id = R.id.pb;
            MProgressBarLayout pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.rvNew;
            RecyclerView rvNew = rootView.findViewById(id);
            if (rvNew == null) {
                break missingId;
            }

            id = R.id.tlCategories;
            TabLayout tlCategories = rootView.findViewById(id);
            if (tlCategories == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a root that is not a ConstraintLayout
            // still fails here with a ClassCastException.
            return new FragmentAcNewLandingBinding((ConstraintLayout) rootView, pb, rvNew,
                    tlCategories);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
