package com.renrotix.v4.mcore.ui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar

abstract class RenrotixDialogFragment : DialogFragment() {

    /** Snackbar on the given view, else on the dialog's own view. */
    fun mShowBaseError(message: String, view: View? = null) {
        (view ?: this.view)?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }
}
