/*
 * Maps the JSON culture payload, read through Moshi field names, into the app's ACCulture model;
 * toCulture swaps each missing text field for an empty string and keeps the id as is.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACCulture
import com.squareup.moshi.Json

data class ACCultureDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "content") val content: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "date_gmt") val dateGmt: String?
) {
    fun toCulture(): ACCulture = ACCulture(
        id,
        title.orEmpty(),
        content.orEmpty(),
        date.orEmpty(),
        dateGmt.orEmpty()
    )
}
