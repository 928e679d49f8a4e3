package com.renrotix.v4.mmodules.authentication.dialogs

/**
 * Implemented by the host of MMessageUpdateDialog.
 */
interface MMessageUpdateInterface {
    fun onFinishRecoverPassword()
}
