/*
 * Receives the code that ACMessageDialog was created with when its accept button is tapped.
 */
package com.renrotix.atento.chile.modules.mcommon.ui

interface ACMessageDialogListener {
    fun onAcceptMessage(code: Int)
}
