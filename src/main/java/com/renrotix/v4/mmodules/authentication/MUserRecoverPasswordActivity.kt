/*
 * Lets the user set a new password in a recovery flow, using a DNI and code taken from the
 * launching intent's extras. onCreate reads the extras before wiring the click handler, so the
 * handler always sends the values already stored in mDni and mCode. The update button checks the
 * two password fields and then calls MLogInViewModel.updatePasswordNew. The view model's LiveData
 * then drive the UI: the loading flag toggles the progress bar, errors appear through
 * mShowBaseError, and a completion message opens MMessageUpdateDialog.
 */
package com.renrotix.v4.mmodules.authentication

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMUserRecoverPasswordBinding
import com.renrotix.v4.mmodules.authentication.dialogs.MMessageUpdateDialog
import com.renrotix.v4.mmodules.authentication.dialogs.MMessageUpdateInterface

class MUserRecoverPasswordActivity : RenrotixActivity(), MMessageUpdateInterface {

    private lateinit var binding: ActivityMUserRecoverPasswordBinding
    /**
     * viewModels() scopes this view model to the activity, so its LiveData outlive configuration
     * changes.
     */
    private val viewModel: MLogInViewModel by viewModels()

    /**
     * A missing extra leaves these as empty strings, which are still passed to updatePasswordNew
     * unchecked.
     */
    private var mDni : String = ""
    private var mCode : String = ""

    companion object{
        const val ARG_DNI_RECOVER_PASSWORD = "dni_recover_password_arg"
        const val ARG_CODE_RECOVER_PASSWORD = "code_recover_password_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMUserRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        verifyExtras()
        setUpUI()
        setUpEvents()
    }

    private fun verifyExtras() {
        // A null extras bundle or an absent key both become an empty string.
        mDni = intent.extras?.getString(ARG_DNI_RECOVER_PASSWORD) ?: ""
        mCode = intent.extras?.getString(ARG_CODE_RECOVER_PASSWORD) ?: ""
    }

    private fun setUpUI(){
        //configurar el action bar
        setActionBarTitle("Cambia tu contraseña")
        enableBackButton()

        viewModel.updatePasswordComplete.observe(this, Observer {
            if (it != null){
                // The non-null completion message is shown in a dialog; onFinishRecoverPassword is
                // this activity's MMessageUpdateInterface callback.
                MMessageUpdateDialog().newInstance(message = it)
                    .show(supportFragmentManager, MMessageUpdateDialog.TAG)
            }
        })


        viewModel.mIsViewLoading.observe(this, Observer {
            if (it != null){
                if (it){
                    binding.pb.visibility = View.VISIBLE
                }else{
                    binding.pb.visibility = View.GONE
                }
            }
        })

        viewModel.mOnMessageError.observe(this, Observer {
            if (it != null){
                mShowBaseError(message = it, view = binding.nsContainer)
            }
        })
    }

    private fun setUpEvents(){
        binding.btUpdate.setOnClickListener {
            // The request is sent only when every check passes; otherwise a message is shown and
            // nothing is sent.
            if (validateFields()){
                viewModel.updatePasswordNew(dni = mDni, password = getNewPassword(),
                code = mCode)
            }
        }
    }

    /**
     * Checks run in order and the first failure returns with its message: "abc" with an empty
     * repeat field gets the 8-character message, not the repeat message.
     */
    private fun validateFields(): Boolean{
        if (getNewPassword().isEmpty()) {
            showMessageBar(message = "Ingrese nueva contraseña")
            return false
        }

        if (getNewPassword().length < 8){
            showMessageBar(message = "Contraseña debe tener como mínimo 8 caracteres")
            return false
        }

        if (getRepeatNewPassword().isEmpty()){
            showMessageBar(message = "Repetir nueva contraseña")
            return false
        }

        if (getNewPassword() != getRepeatNewPassword()){
            showMessageBar(message = "Contraseñas no coinciden ")
            return false
        }


        return true
    }

    private fun showMessageBar(message: String){
        mShowBaseError(message = message, view = binding.nsContainer)
    }

    /**
     * Input is trimmed, so spaces at either end don't count: " abc1234 " becomes 7 characters and
     * fails the minimum.
     */
    private fun getNewPassword() = if (binding.etNewPassword.text.isNullOrEmpty()) ""
    else binding.etNewPassword.text.toString().trim()

    private fun getRepeatNewPassword() = if (binding.etRepeatNewPassword.text.isNullOrEmpty()) ""
    else binding.etRepeatNewPassword.text.toString().trim()

    /**
     * Closes the screen when MMessageUpdateInterface invokes this callback.
     */
    override fun onFinishRecoverPassword() {
        finish()
    }
}
