package com.renrotix.v4.mmodules.authentication.dialogs

/**
 * Implemented by the host of MRecoverPasswordDialog and MSendCodeDialog.
 */
interface MRecoverPasswordInterface {
    fun onSendRecoverPassword(dni: String)
    fun onValidateCode(dni: String, code: String)
}
