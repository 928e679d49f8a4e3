package com.renrotix.atento.chile.modules.mcommon.model

/**
 * Outcome of a form check: Ok, or Error with the message to show.
 */
sealed class FormState {
    object Ok : FormState()
    data class Error(val error: String) : FormState()
}
