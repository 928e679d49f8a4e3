/*
 * Shows a dialog that takes a validation code from the user and submits it with a DNI received
 * through fragment arguments. newInstance is a member function, so it is called on an existing
 * dialog. It returns a separate one whose Bundle carries the DNI under a private key, and
 * onViewCreated reads that DNI back. Loading and error observers work as in the DNI dialog. On
 * completion, the host implementing MRecoverPasswordInterface receives both DNI and code, and the
 * dialog dismisses itself.
 */
package com.renrotix.v4.mmodules.authentication.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mmodules.authentication.MLogInViewModel
import com.renrotix.v4.mmodules.authentication.databinding.DialogMSendCodeBinding

/**
 * Dialog para enviar el código de validación
 *
 */
class MSendCodeDialog : RenrotixDialogFragment() {
    private var _binding: DialogMSendCodeBinding? = null
    private val binding get() = _binding!!
    private var onSelectedListener: MRecoverPasswordInterface? = null

    private val viewModel by viewModels<MLogInViewModel> { viewModelFactory() }
    /**
     * Empty until onViewCreated reads the argument, and stays empty if no DNI argument was
     * supplied.
     */
    private var mDNI: String = ""

    /**
     * Nueva Instancia
     */
    fun newInstance(dni: String): MSendCodeDialog {
        val d = MSendCodeDialog()
        val args = Bundle()
        // Arguments in a Bundle are restored when the fragment is recreated, so the DNI survives
        // configuration changes.
        args.putString(ARG_DNI_CODE_DIALOG, dni)
        d.arguments = args
        return d
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DialogMSendCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Funcionalidades
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the observers are registered, so a completion value delivered on
        // registration already sees the DNI.
        mDNI = arguments?.getString(ARG_DNI_CODE_DIALOG) ?: ""
        /**
         * Observar la carga de vista
         */
        viewModel.mIsViewLoading.observe(this) {
            it?.let { v ->
                binding.pb.isVisible = v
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

        viewModel.operationCompleted.observe(this) { res ->
            res?.let {
                // The code passed on is re-read from the field when completion arrives.
                onSelectedListener?.onValidateCode(mDNI,getCode())
                dismissAllowingStateLoss()
            }
        }

        binding.tvSend.setOnClickListener {
            if (validateFields()) {
                // The code comes first and the DNI second, the reverse of the listener call above.
                viewModel.sendCode(getCode(),mDNI)
            }
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun validateFields(): Boolean {
        mHideKeyboard(binding.etCode)
        val code = getCode()
        if (code.isEmpty()) {
            // Reached also for whitespace-only input, because getCode trims before the check.
            mShowBaseError("Ingrese código", binding.rlContainer)
            return false
        }
        return true
    }

    /**
     * Null or empty text yields ""; otherwise the text is trimmed, so " 4821 " becomes "4821".
     */
    private fun getCode(): String = if (binding.etCode.text.isNullOrEmpty()) ""
    else binding.etCode.text.toString().trim()

    /**
     * Interface para la comunicación con la actividad
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a matching host, completion still dismisses but nobody is notified.
        if (context is MRecoverPasswordInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    companion object {
        /**
         * TAG del dialog
         */
        val TAG: String = MSendCodeDialog::class.java.simpleName

        /**
         * Key
         */
        private const val ARG_DNI_CODE_DIALOG = "dni_send_code_arg"
    }
}
