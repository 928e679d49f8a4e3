/*
 * JSON body part pairing a file name with its content as a base64 string.
 */
package com.renrotix.atento.chile.modules.mcommon.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACImage(
    @Json(name = "filename") val fileName: String,
    @Json(name = "base64") val file: String,
)
