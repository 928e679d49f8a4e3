/*
 * Shows a one-button message dialog. newInstance stores the text in the arguments, onViewCreated
 * puts it into the view, and OK notifies the host activity if it implements
 * MMessageUpdateInterface, then closes. The listener is set in onAttach and cleared in onDetach.
 */
package com.renrotix.v4.mmodules.authentication.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mmodules.authentication.databinding.DialogMMessageUpdateBinding

class MMessageUpdateDialog : RenrotixDialogFragment() {

    private var _binding: DialogMMessageUpdateBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private var onSelectedListener: MMessageUpdateInterface? = null

    companion object {
        private const val ARG_MESSAGE = "message_arg"
        val TAG: String = MMessageUpdateDialog::class.java.simpleName
    }

    /**
     * This is a member, not a companion function, so it needs an existing instance to call it; the
     * message travels in the arguments so it survives fragment recreation.
     */
    fun newInstance(message: String): MMessageUpdateDialog {
        val dialog = MMessageUpdateDialog()
        val args = Bundle()
        args.apply {
            putString(ARG_MESSAGE, message)
        }
        dialog.arguments = args

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = DialogMMessageUpdateBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument shows an empty message instead of failing.
        val message = arguments?.getString(ARG_MESSAGE) ?: ""
        binding.tvMessage.setText(message)

        binding.btOk.apply {
            setOnClickListener {
                // With no listening host this does nothing and the dialog simply closes.
                onSelectedListener?.onFinishRecoverPassword()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is MMessageUpdateInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }
}
