/*
 * Second step of password recovery: it takes the code the user received and asks the shared login
 * view model to validate it against the ID passed in as an argument. The ID stays fixed for the
 * dialog's life; only the code comes from the input field. A completed validation forwards the ID
 * and trimmed code to the host listener and dismisses the dialog. The resend button requests a new
 * code, and the resulting value is shown through the same error display. The loading and error
 * streams toggle the progress bar and show messages.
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
import com.renrotix.v4.mmodules.authentication.databinding.DialogMUserSendCodeBinding

class MUserSendCodeDialog : RenrotixDialogFragment(){
    private var onSelectedListener: MRecoverPasswordUserInterface? = null
    private var _binding: DialogMUserSendCodeBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MLogInViewModel by viewModels {
        viewModelFactory()
    }
    /**
     * Read once in verifyExtras and used for validation, resend and the success callback; it is
     * never shown on screen or editable.
     */
    private var mDNI: String = ""

    companion object {
        private const val ARG_DNI_CODE_DIALOG = "dni_send_code_arg"
        val TAG: String = MUserSendCodeDialog::class.java.simpleName
    }

    fun newInstance(dni: String): MUserSendCodeDialog {
        val frag = MUserSendCodeDialog()
        val args = Bundle()
        args.putString(ARG_DNI_CODE_DIALOG, dni)
        frag.arguments = args
        return frag
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMUserSendCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verifyExtras()
        setUpObservers()
        setUpEvents()
    }

    private fun verifyExtras(){
        mDNI = arguments?.getString(ARG_DNI_CODE_DIALOG) ?: ""
    }

    private fun setUpObservers() {
        viewModel.mIsViewLoading.observe(this, Observer {
            it?.let { isLoading ->
                if (isLoading)
                    binding.pb.visibility = View.VISIBLE
                else binding.pb.visibility = View.GONE
            }
        })
        viewModel.mOnMessageError.observe(this, Observer {
            it?.let { message ->
                mShowBaseError(message, binding.clContainer)
            }
        })
        // The code field is read again at completion time, so edits made while the request is
        // running are what the host receives.
        viewModel.operationCompleted.observe(this, Observer {
            it?.let {
                onSelectedListener?.onValidateCode(mDNI, getCode())
                dismissAllowingStateLoss()
            }
        })
        // Here a successful generation does not advance the flow: the emitted value is passed to
        // mShowBaseError and the dialog stays open.
        viewModel.generateCodeCompleted.observe(this, Observer {
            it?.let {
                mShowBaseError(it, binding.clContainer)
            }
        })
    }

    private fun setUpEvents(){
        binding.tvSend.setOnClickListener {
            if(validateFields()) viewModel.validateCodeNew(mDNI, getCode())
        }
        // Resend skips validation, so it fires even when the code field is empty.
        binding.tvResendCode.setOnClickListener {
            viewModel.generateCodeNew(mDNI)
        }
        binding.ivClose.setOnClickListener {
            onSelectedListener?.onCanceled()
            dismissAllowingStateLoss()
        }
    }

    private fun validateFields(): Boolean{
        binding.etCode.mHideKeyboard()
        // Empty or whitespace-only codes stop here, so the validation request is never sent.
        if(getCode().isEmpty()){
            mShowBaseError("Ingrese código", binding.clContainer)
            return false
        }
        return true
    }

    private fun getCode():String{
        return if(!binding.etCode.text.isNullOrEmpty()) binding.etCode.text.toString().trim()
        else ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host context that implements the interface receives callbacks; otherwise results
        // and cancellations are silently dropped.
        if (context is MRecoverPasswordUserInterface) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }
}
