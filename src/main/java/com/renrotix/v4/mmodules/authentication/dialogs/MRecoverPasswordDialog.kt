/*
 * Shows a dialog where the user enters a DNI and asks the login view model to generate a code for
 * it. The view model's loading flag drives the progress bar, and its error messages are shown over
 * the container. Its completion signal hands the DNI to the host activity and closes the dialog.
 * The host is captured in onAttach only if it implements MRecoverPasswordInterface, and is
 * released in onDetach.
 */
package com.renrotix.v4.mmodules.authentication.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mmodules.authentication.MLogInViewModel
import com.renrotix.v4.mmodules.authentication.databinding.DialogMRecoverPasswordBinding

/**
 * Dialog para validar DNI y enviar código
 *
 */
class MRecoverPasswordDialog : RenrotixDialogFragment() {
    private var _binding: DialogMRecoverPasswordBinding? = null
    /**
     * Non-null view of _binding; it is valid only after onCreateView has assigned it, otherwise
     * the !! throws.
     */
    private val binding get() = _binding!!
    private var onSelectedListener: MRecoverPasswordInterface? = null

    private val viewModel by viewModels<MLogInViewModel> { viewModelFactory() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DialogMRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Funcionalidades
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Observar la carga de vista
         */
        viewModel.mIsViewLoading.observe(this) {
            // A null value is ignored; true shows the progress bar and false removes it from the
            // layout with GONE.
            it?.let { v ->
                if (v) {
                    binding.pb.visibility = View.VISIBLE
                } else binding.pb.visibility = View.GONE
            }
        }

        /**
         * Observar el mensaje de error
         */
        viewModel.mOnMessageError.observe(this) {
            it?.let { d ->
                mShowBaseError(d, binding.rlContainer)
            }
        }

        // Any non-null completion value counts as success. dismissAllowingStateLoss avoids the
        // exception a plain dismiss throws once the host's state has been saved.
        viewModel.operationCompleted.observe(this) { res ->
            res?.let {
                // The DNI is read again from the field at completion time, not captured when Send
                // was pressed.
                onSelectedListener?.onSendRecoverPassword(getDNI())
                dismissAllowingStateLoss()
            }
        }

        binding.tvSend.setOnClickListener {
            // validateFields hides the keyboard even when it fails, and the request starts only on
            // success.
            if (validateFields())
                viewModel.generateCode(getDNI())
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun validateFields(): Boolean {
        mHideKeyboard(binding.etDni)
        val dni = getDNI()
        // Input of only spaces trims to "" and is rejected here, so "   " shows the error.
        if (dni.isEmpty()) {
            mShowBaseError("Ingresa tu DNI o CE", binding.rlContainer)
            return false
        }
        return true
    }

    /**
     * Null or empty text yields ""; otherwise surrounding whitespace is removed, so " 123 "
     * becomes "123".
     */
    private fun getDNI(): String = if (binding.etDni.text.isNullOrEmpty()) ""
    else binding.etDni.text.toString().trim()

    /**
     * Interface para la comunicación con la actividad
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, the listener stays null and completion
        // only dismisses.
        if (context is MRecoverPasswordInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the dialog from calling a detached activity.
        onSelectedListener = null
    }

    companion object {
        /**
         * TAG del dialog
         */
        val TAG: String = MRecoverPasswordDialog::class.java.simpleName
    }
}
