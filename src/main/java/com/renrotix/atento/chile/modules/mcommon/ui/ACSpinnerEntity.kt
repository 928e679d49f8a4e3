/*
 * Pairs a key with the value text that the spinner rows and ACSpinner's TextView display.
 */
package com.renrotix.atento.chile.modules.mcommon.ui

data class ACSpinnerEntity(
    val key: String,
    val value: String
)
