/*
 * Holds a nullable document url read from the JSON key url.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.squareup.moshi.Json

data class ACDocDTO(
    @Json(name = "url")
    val url: String?
)
