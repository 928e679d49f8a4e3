/*
 * Binds the fragment_ac_new_detail layout, a ConstraintLayout root holding a progress layout pb
 * and a web view wvDetail. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by id in turn and builds the binding only when both are found. Otherwise it throws,
 * naming the first id that was not found.
 */
package com.renrotix.atento.chile.modules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.atento.chile.modules.news.R;
import com.renrotix.v4.mcore.ui.components.MProgressBarLayout;
import com.renrotix.v4.mcore.ui.widget.MWebView;

public final class FragmentAcNewDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MProgressBarLayout pb;

    @NonNull
    public final MWebView wvDetail;

    private FragmentAcNewDetailBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull MProgressBarLayout pb, @NonNull MWebView wvDetail) {
        this.rootView = rootView;
        this.pb = pb;
        this.wvDetail = wvDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAcNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAcNewDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root rather than parent;
        // a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_ac_new_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAcNewDetailBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found
        int id;
        // Lookups run in declaration order, so if both views are missing the error names pb,
        // because the break happens before wvDetail is searched.
        missingId: {
            id = R.id.pb;
            MProgressBarLayout pb = rootView.findViewById(id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.wvDetail;
            MWebView wvDetail = rootView.findViewById(id);
            if (wvDetail == null) {
                break missingId;
            }

            // The root cast fails with a ClassCastException if the view passed in is not a
            // ConstraintLayout, even when both children were found.
            return new FragmentAcNewDetailBinding((ConstraintLayout) rootView, pb, wvDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
