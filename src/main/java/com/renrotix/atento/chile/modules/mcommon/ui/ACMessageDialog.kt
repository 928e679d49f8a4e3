/*
 * Shows a message dialog whose title, message, icon, cancel visibility and caller code come from
 * the arguments that newInstance stores. Each view keeps its layout state unless its argument is
 * set, and the message can be rendered as HTML. Accept passes the code to an
 * ACMessageDialogListener, then dismisses; cancel only dismisses. The listener is taken from the
 * host context in onAttach or from setListener. binding is valid only after onCreateView has
 * inflated the views.
 */
package com.renrotix.atento.chile.modules.mcommon.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.atento.chile.modules.mcommon.databinding.DialogAcMessageBinding
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mToHtmlSupport

class ACMessageDialog : RenrotixDialogFragment() {

    /**
     * Holds the inflated views once onCreateView has run; binding asserts it is non-null.
     */
    private var _binding: DialogAcMessageBinding? = null
    private val binding get() = this._binding!!
    private var onSelectedListener: ACMessageDialogListener? = null

    /**
     * Returns a new dialog rather than configuring this one, so only the returned instance carries
     * the arguments. For example, newInstance(title = "Error", code = 3) yields a dialog whose
     * accept reports 3.
     */
    fun newInstance(title: String = "", message: String = "", isMessageHtml: Boolean = false,
                    icon: Int = -1, showCancel: Boolean = false, code: Int = -1): ACMessageDialog {
        val frag = ACMessageDialog()
        val args = Bundle()
        args.putString(ARG_TITLE, title)
        args.putString(ARG_MESSAGE, message)
        args.putBoolean(ARG_MESSAGE_IS_HTML, isMessageHtml)
        args.putInt(ARG_ICON, icon)
        // true makes the cancel button visible.
        args.putBoolean(ARG_SHOW_CANCEL, showCancel)
        args.putInt(ARG_CODE, code)
        frag.arguments = args
        return frag
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this._binding = DialogAcMessageBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = this.arguments?.getString(ARG_TITLE) ?: ""
        val message = this.arguments?.getString(ARG_MESSAGE) ?: ""
        val isMessageHtml = this.arguments?.getBoolean(ARG_MESSAGE_IS_HTML) ?: false
        // The -1 fallback applies only when arguments is null; a key missing from a Bundle reads
        // as 0.
        val icon = this.arguments?.getInt(ARG_ICON) ?: -1
        val showCancel = this.arguments?.getBoolean(ARG_SHOW_CANCEL) ?: false
        val code = this.arguments?.getInt(ARG_CODE) ?: -1

        // A value of -1 leaves the icon view in its layout state.
        if (icon != -1) {
            this.binding.ivIcon.setImageResource(icon)
            this.binding.ivIcon.visibility = View.VISIBLE
        }
        if (title.isNotEmpty()) {
            this.binding.tvTitle.text = title
            this.binding.tvTitle.visibility = View.VISIBLE
        }
        if (message.isNotEmpty()) {
            this.binding.tvMessage.text = if (isMessageHtml) message.mToHtmlSupport() else message
            this.binding.tvMessage.visibility = View.VISIBLE
        }
        if (showCancel) {
            this.binding.btCancel.visibility = View.VISIBLE
        }
        this.binding.btCancel.setOnClickListener {
            // dismissAllowingStateLoss lets the dismissal proceed even after the host has saved
            // its state.
            this.dismissAllowingStateLoss()
        }
        this.binding.btAccept.setOnClickListener {
            // The listener is notified before the dismissal; with no listener the tap only closes
            // the dialog.
            this.onSelectedListener?.onAcceptMessage(code)
            this.dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host context that implements the listener replaces any listener set earlier through
        // setListener.
        if (context is ACMessageDialogListener) {
            this.onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference on detach keeps the dialog from holding the host; a listener
        // given through setListener is dropped as well.
        this.onSelectedListener = null
    }

    fun setListener(listener: ACMessageDialogListener) {
        this.onSelectedListener = listener
    }

    companion object {
        private const val ARG_TITLE = "title_arg"
        private const val ARG_MESSAGE = "message_arg"
        private const val ARG_MESSAGE_IS_HTML = "message_is_html_arg"
        private const val ARG_ICON = "icon_arg"
        private const val ARG_SHOW_CANCEL = "hide_cancel_arg"
        private const val ARG_CODE = "code_arg"

        var TAG: String = ACMessageDialog::class.java.simpleName
    }
}
