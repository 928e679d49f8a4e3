/*
 * Moshi-parsed authentication response carrying a token that stays null when absent.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(@Json(name = "token") val token: String?)
