/*
 * Shows a one-button alert from a custom layout, filling its message and message-code text from
 * fragment arguments under the MESSAGE and MESSAGECODE keys. Tapping the OK text dismisses the
 * dialog first and then notifies the listener. The listener is a plain field that callers assign
 * after creating the fragment. It is not part of the arguments, so it is not restored when the
 * fragment is recreated.
 */
package com.renrotix.atento.chile.modules.mcommon.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renrotix.atento.chile.modules.mcommon.R

class ACDialog : DialogFragment() {

    interface ACDialogCallback {
        fun onActionOk()
    }

    companion object {
        const val TITLE = "TITLE"
        const val MESSAGE = "MESSAGE"
        const val MESSAGECODE = "MESSAGECODE"
    }

    /**
     * Null after system recreation of the fragment, in which case tapping OK only dismisses.
     */
    var listener: ACDialogCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = this.activity
        // The dialog is built only when an activity is attached; otherwise control falls through
        // to the exception.
        ctx?.let {
            val message = this.arguments?.getString(MESSAGE) ?: ""
            val messageCode = this.arguments?.getString(MESSAGECODE) ?: ""

            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.layout_ac_dialog, null)
            val tvMessage = view.findViewById<TextView>(R.id.textViewMessage)
            val tvMessageCode = view.findViewById<TextView>(R.id.textViewMessageCode)
            val tvOk = view.findViewById<TextView>(R.id.textViewOk)

            tvMessage.text = message
            tvMessageCode.text = messageCode

            builder.setView(view)

            tvOk.setOnClickListener {
                this.dismiss()
                this.listener?.onActionOk()
            }

            val dialog = builder.create()
            // Clears the default window background so only the inflated layout is drawn.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            return dialog
        }

        throw IllegalStateException("Activity cannot be null")
    }
}
