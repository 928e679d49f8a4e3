/*
 * Screen for setting a new password for the identifier passed in the launching intent's extras.
 * onCreate inflates the binding, reads that extra, subscribes to the view model's LiveData and
 * only then attaches the click handler. A click runs local field checks and, only when all pass,
 * sends the stored identifier and the trimmed new password to updatePassword. The view model's
 * results come back through LiveData: loading toggles a progress bar, errors show as a message
 * bar, and completion opens a dialog. onFinishRecoverPassword, from the implemented interface,
 * closes the activity.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMRecoverPasswordBinding
import com.renrotix.v4.mmodules.authentication.dialogs.MMessageUpdateDialog
import com.renrotix.v4.mmodules.authentication.dialogs.MMessageUpdateInterface

class MRecoverPasswordActivity : RenrotixActivity(),
    MMessageUpdateInterface {

    companion object{
        /**
         * Intent extra key for the identifier string; if the extra is absent, mDni stays empty.
         */
        const val ARG_DNI_RECOVER_PASSWORD = "dni_recover_password_arg"
    }

    private lateinit var binding: ActivityMRecoverPasswordBinding
    private val viewModel: MLogInViewModel by viewModels()

    /**
     * Passed unchanged to updatePassword, so an empty value is sent as is.
     */
    private var mDni = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before setUpEvents, so mDni is set before any click can use it.
        verifyExtras()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        mDni = intent.extras?.getString(ARG_DNI_RECOVER_PASSWORD) ?: ""
    }

    private fun setUpUI() {
        setActionBarTitle("Cambia tu contraseña")
        enableBackButton()
        viewModel.updatePasswordComplete.observe(this){
            if(it != null){
                // Each non-null completion value builds a new dialog from that value.
                MMessageUpdateDialog().newInstance(it).show(supportFragmentManager, MMessageUpdateDialog.TAG)
            }
        }

        viewModel.mIsViewLoading.observe(this){
            // Null values are skipped, so the bar keeps its last visibility.
            if(it != null){
                if(it){
                    binding.pb.visibility = View.VISIBLE
                }else{
                    binding.pb.visibility = View.GONE
                }
            }
        }

        viewModel.mOnMessageError.observe(this){
            if(it != null){
                mShowBaseError(it, binding.nsContainer)
            }
        }
    }

    private fun setUpEvents() {
        binding.btUpdate.setOnClickListener {
            if(validateFields()){
                viewModel.updatePassword(mDni, getNewPassword())
            }
        }
    }

    /**
     * Rules are checked in order and stop at the first failure, so only one message shows. For
     * example, "abc" fails the second rule because its length is 3, which is below 8.
     */
    private fun validateFields(): Boolean {
        if(getNewPassword().isEmpty()){
            showMessageBar("Ingrese nueva contraseña")
            return false
        }else if(getNewPassword().length < 8){
            showMessageBar("Contraseña debe tener como mínimo 8 caracteres")
            return false
        }else if(getRepeatNewPassword().isEmpty()){
            showMessageBar("Repetir nueva contraseña")
            return false
        }else if(getNewPassword() != getRepeatNewPassword()){
            showMessageBar("Contraseñas no coinciden ")
            return false
        }
        return true
    }

    private fun showMessageBar(message : String){
        mShowBaseError(message, binding.nsContainer)
    }

    private fun getNewPassword() : String{
        // Trimmed, so "  password1 " counts as 9 characters; null text becomes "" and fails the
        // empty check.
        return binding.etNewPassword.text?.toString()?.trim() ?: ""
    }

    private fun getRepeatNewPassword() : String{
        return binding.etRepeatNewPassword.text?.toString()?.trim() ?: ""
    }

    override fun onFinishRecoverPassword() {
        finish()
    }
}
