/*
 * Serializable service total; both fields have defaults, so it can be built with no arguments.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MTotalClinics(
    val service: String = "",
    val total: Int = 0
) : Serializable
