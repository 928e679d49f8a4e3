/*
 * Binds the m_row_contact layout, a MaterialCardView row holding three images, a phone container,
 * a progress bar and four text views for email, name, phone and position. inflate creates the card
 * unattached, optionally adds it to the parent, and calls bind. bind looks up all nine children in
 * a fixed order and returns a binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.renrotix.mmodules.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.renrotix.mmodules.contacts.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowContactBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivCellPhone;

    @NonNull
    public final LinearLayout lyPhone;

    @NonNull
    public final ProgressBar pbImg;

    @NonNull
    public final MTextView textViewEmail;

    @NonNull
    public final MTextView textViewName;

    @NonNull
    public final MTextView textViewPhone;

    @NonNull
    public final MTextView textViewPosition;

    /**
     * Private, so bind is the only way to build a binding, and it calls this only after all nine
     * children were found.
     */
    private MRowContactBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
                               @NonNull ImageView imageView2, @NonNull ImageView ivCellPhone,
                               @NonNull LinearLayout lyPhone, @NonNull ProgressBar pbImg,
                               @NonNull MTextView textViewEmail, @NonNull MTextView textViewName,
                               @NonNull MTextView textViewPhone, @NonNull MTextView textViewPosition) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.ivCellPhone = ivCellPhone;
        this.lyPhone = lyPhone;
        this.pbImg = pbImg;
        this.textViewEmail = textViewEmail;
        this.textViewName = textViewName;
        this.textViewPhone = textViewPhone;
        this.textViewPosition = textViewPosition;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MRowContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MRowContactBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the card itself, not parent, is returned and handed to bind.
        // Attaching happens separately, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.m_row_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MRowContactBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found
        int id;
        // The nine lookups run in the order the fields are declared, each replacing id first. For
        // example, a row with imageView and imageView2 but no ivCellPhone breaks at the third
        // check, and the message reports id/ivCellPhone even if later views are also missing.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.ivCellPhone;
            ImageView ivCellPhone = rootView.findViewById(id);
            if (ivCellPhone == null) {
                break missingId;
            }

            id = R.id.lyPhone;
            // findViewById is generic, so the result is cast to LinearLayout on assignment. A view
            // of another type carrying this id fails with a ClassCastException instead of the
            // missing-id message.
            LinearLayout lyPhone = rootView.findViewById(id);
            if (lyPhone == null) {
                break missingId;
            }

            id = R.id.pbImg;
            ProgressBar pbImg = rootView.findViewById(id);
            if (pbImg == null) {
                break missingId;
            }

            id = R.id.textViewEmail;
            MTextView textViewEmail = rootView.findViewById(id);
            if (textViewEmail == null) {
                break missingId;
            }

            id = R.id.textViewName;
            MTextView textViewName = rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.textViewPhone;
            MTextView textViewPhone = rootView.findViewById(id);
            if (textViewPhone == null) {
                break missingId;
            }

            id = R.id.textViewPosition;
            MTextView textViewPosition = rootView.findViewById(id);
            if (textViewPosition == null) {
                break missingId;
            }

            // Reached only when all nine views were found; a root that is not a MaterialCardView
            // fails at this cast.
            return new MRowContactBinding((MaterialCardView) rootView, imageView, imageView2,
                    ivCellPhone, lyPhone, pbImg, textViewEmail, textViewName, textViewPhone,
                    textViewPosition);
        }
        // getResourceName returns the package:type/entry form, so the message ends with the entry
        // name of the last id assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
