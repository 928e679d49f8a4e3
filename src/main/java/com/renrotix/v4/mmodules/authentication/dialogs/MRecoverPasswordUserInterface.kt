package com.renrotix.v4.mmodules.authentication.dialogs

/**
 * Implemented by the host of MUserRecoverPasswordDialog and MUserSendCodeDialog.
 */
interface MRecoverPasswordUserInterface {
    fun onSendRecoverPassword(dni: String)
    fun onValidateCode(dni: String, code: String)
    fun onCanceled()
}
