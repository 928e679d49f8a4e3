/*
 * Binds the m_row_phone layout, a ConstraintLayout row holding a single phone text view. Both
 * inflate overloads end in bind, which finds tvPhone under the given root and either wraps it with
 * the root or throws naming the missing id.
 */
package com.renrotix.mmodules.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.contacts.R;
import com.renrotix.v4.mcore.ui.widget.MTextView;

public final class MRowPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MTextView tvPhone;

    private MRowPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull MTextView tvPhone) {
        this.rootView = rootView;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MRowPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MRowPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row's own root for bind;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.m_row_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MRowPhoneBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found
        int id;
        // If tvPhone is absent the break skips the return, and the code after the block reports
        // the id.
        missingId: {
            id = R.id.tvPhone;
            MTextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            return new MRowPhoneBinding((ConstraintLayout) rootView, tvPhone);
        }
        // The message ends with the package:id/tvPhone resource name resolved from the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
