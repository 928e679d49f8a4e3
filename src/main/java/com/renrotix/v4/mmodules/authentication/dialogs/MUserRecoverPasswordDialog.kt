/*
 * Collects an ID for password recovery in a dialog, pre-filled from a fragment argument, and asks
 * the shared login view model to generate a recovery code. The view model's loading and error
 * streams drive a progress bar and an error message. When code generation completes, the dialog
 * hands the trimmed ID to the host listener and dismisses itself. Cancel and close report
 * cancellation the same way. onViewCreated reads arguments, registers observers, fills the field
 * and then wires clicks, in that order.
 */
package com.renrotix.v4.mmodules.authentication.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.renrotix.v4.mcore.ui.dialog.RenrotixDialogFragment
import com.renrotix.v4.mcore.ui.extensions.mHideKeyboard
import com.renrotix.v4.mmodules.authentication.MLogInViewModel
import com.renrotix.v4.mmodules.authentication.databinding.DialogMUserRecoverPasswordBinding

class MUserRecoverPasswordDialog : RenrotixDialogFragment(){
    /**
     * Set in onAttach only when the host context implements the interface, and cleared in
     * onDetach; every callback uses a safe call, so a host without the interface simply gets no
     * notification.
     */
    private var onSelectedListener: MRecoverPasswordUserInterface? = null
    private var mDNI: String = ""
    private var _binding: DialogMUserRecoverPasswordBinding? = null
    /**
     * Usable only from onCreateView onward; reading it before then throws NullPointerException
     * because _binding is still null.
     */
    private val binding get() = _binding!!
    private val viewModel: MLogInViewModel by viewModels {
        viewModelFactory()
    }

    companion object {
        private const val ARG_DNI_DIALOG = "dni_dialog_arg"
        val TAG: String = MUserRecoverPasswordDialog::class.java.simpleName
    }

    /**
     * Stores the ID in the argument bundle so it survives fragment recreation; verifyExtras reads
     * it back under the same key.
     */
    fun newInstance(dni: String): MUserRecoverPasswordDialog {
        val frag = MUserRecoverPasswordDialog()
        val args = Bundle()
        args.putString(ARG_DNI_DIALOG, dni)
        frag.arguments = args
        return frag
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMUserRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verifyExtras()
        setUpObservers()
        seUpUi()
        setUpEvents()
    }

    private fun verifyExtras() {
        // Missing arguments or a missing key leave the field blank rather than null.
        mDNI = arguments?.getString(ARG_DNI_DIALOG) ?: ""
    }

    private fun seUpUi() {
        binding.etDni.setText(mDNI)
    }

    private fun setUpObservers() {
        viewModel.mIsViewLoading.observe(this, Observer {
            it?.let { isLoading ->
                when (isLoading) {
                    true -> {
                        binding.pb.visibility = View.VISIBLE
                    }
                    false -> {
                        binding.pb.visibility = View.GONE
                    }
                }
            }
        })
        viewModel.mOnMessageError.observe(this, Observer {
            it?.let { message ->
                mShowBaseError(message, binding.clContainer)
            }
        })
        // Any non-null emission counts as success and the value is ignored; the ID is reread from
        // the field, so the host gets what the user typed, not the original argument.
        viewModel.generateCodeCompleted.observe(this, Observer {
            it?.let {
                onSelectedListener?.onSendRecoverPassword(getDNI())
                dismissAllowingStateLoss()
            }
        })
    }

    private fun setUpEvents(){
        binding.tvSend.setOnClickListener {
            if(validateFields()) viewModel.generateCodeNew(getDNI())
        }
        binding.tvCancel.setOnClickListener {
            onSelectedListener?.onCanceled()
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            onSelectedListener?.onCanceled()
            dismissAllowingStateLoss()
        }
    }

    private fun validateFields(): Boolean{
        binding.etDni.mHideKeyboard()
        // Stops empty input, including whitespace-only input after trim, before any view model
        // call and shows the error instead.
        if(getDNI().isEmpty()){
            mShowBaseError("Ingresa tu DNI o CE", binding.clContainer)
            return false
        }
        return true
    }

    private fun getDNI():String{
        // For example, "  123 " becomes "123", and "   " becomes "", which validateFields then
        // rejects.
        return if(!binding.etDni.text.isNullOrEmpty()) binding.etDni.text.toString().trim()
        else ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MRecoverPasswordUserInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }
}
