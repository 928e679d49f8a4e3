/*
 * A banner record parsed by Moshi; both fields are nullable, and the repository reads only the
 * image.
 */
package com.renrotix.atento.chile.modules.mcommon.data.guest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MBannerDTO(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "imagen")
    val image: String?
)
