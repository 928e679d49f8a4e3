/*
 * Binds the fragment_m_contacts layout, a ConstraintLayout root holding a single RecyclerView.
 * Both inflate overloads inflate without attaching, add the root to the parent only on request,
 * and pass it to bind. bind returns a binding only if the RecyclerView is found under that root.
 */
package com.renrotix.mmodules.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrotix.mmodules.contacts.R;

public final class FragmentMContactsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMContactsBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes the inflater return this layout's root rather than
        // parent; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_m_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMContactsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found
        int id;
        // A missing RecyclerView breaks out of the block with id still set, so the code after it
        // can report which view was absent.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentMContactsBinding((ConstraintLayout) rootView, recyclerView);
        }
        // The id is turned into its package:id/recyclerView resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
