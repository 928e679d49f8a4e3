/*
 * Binds the row_ac_new layout, a MaterialCardView root holding an image, a progress bar for that
 * image and a title text view. inflate creates the card unattached, adds it to the parent only
 * when asked, then calls bind. bind resolves the three children in a fixed order and either
 * returns a binding holding all of them or throws naming the first that is missing.
 */
package com.renrotix.atento.chile.modules.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.atento.chile.modules.news.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class RowAcNewBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final ProgressBar pbImgNew;

    @NonNull
    public final MTextView tvTitle;

    private RowAcNewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivNew,
                            @NonNull ProgressBar pbImgNew, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.ivNew = ivNew;
        this.pbImgNew = pbImgNew;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAcNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAcNewBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the card itself comes back as root for bind. Passing
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.row_ac_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAcNewBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found
        int id;
        // findViewById searches the card and all its descendants, so the three views may sit at
        // any depth under the root. The first absent one in the order ivNew, pbImgNew, tvTitle is
        // the one reported.
        missingId: {
            id = R.id.ivNew;
            ImageView ivNew = rootView.findViewById(id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.pbImgNew;
            ProgressBar pbImgNew = rootView.findViewById(id);
            if (pbImgNew == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView fails here with a ClassCastException.
            return new RowAcNewBinding((MaterialCardView) rootView, ivNew, pbImgNew, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
