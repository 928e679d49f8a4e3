/*
 * Pairs a file name with its Base64 content under the filename and base64 keys.
 */
package com.renrotix.atento.chile.modules.mcommon.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileWithBase64(
    @Json(name = "filename") val fileName: String,
    @Json(name = "base64") val file: String,
)
