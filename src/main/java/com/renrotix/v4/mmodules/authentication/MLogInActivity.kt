/*
 * Login screen that also acts as the callback target for the password recovery dialogs.
 * onSendRecoverPassword opens a dialog for the given dni. onValidateCode starts
 * MUserRecoverPasswordActivity with the dni and code as extras. Cancelling does nothing.
 */
package com.renrotix.v4.mmodules.authentication

import android.content.Intent
import android.os.Bundle
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.v4.mmodules.authentication.databinding.ActivityMlogInBinding
import com.renrotix.v4.mmodules.authentication.dialogs.MRecoverPasswordUserInterface
import com.renrotix.v4.mmodules.authentication.dialogs.MUserSendCodeDialog

class MLogInActivity : RenrotixActivity(), MRecoverPasswordUserInterface {

    private lateinit var binding: ActivityMlogInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMlogInBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onSendRecoverPassword(dni: String) {
        // newInstance is called on a fresh dialog object with the dni, and the dialog it returns
        // is shown under MUserSendCodeDialog.TAG.
        MUserSendCodeDialog().newInstance(dni).show(supportFragmentManager, MUserSendCodeDialog.TAG)
    }

    override fun onValidateCode(dni: String, code: String) {
        startActivity(Intent(this, MUserRecoverPasswordActivity::class.java)
            .putExtra(MUserRecoverPasswordActivity.ARG_DNI_RECOVER_PASSWORD, dni)
            .putExtra(MUserRecoverPasswordActivity.ARG_CODE_RECOVER_PASSWORD, code))
    }

    override fun onCanceled() {}
}
