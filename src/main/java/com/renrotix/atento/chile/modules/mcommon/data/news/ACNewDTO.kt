/*
 * Holds a news item as the API sends it, parsed by a Moshi-generated adapter, and converts it into
 * the ACNew model.
 */
package com.renrotix.atento.chile.modules.mcommon.data.news

import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACNewDTO(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "imageapp")
    val imageapp: String?,
    @Json(name = "imageorg")
    val imageorg: String?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "date_gmt")
    val date_gmt: String?
) {

    /**
     * A null id becomes -1 and each null text field becomes an empty string; imageapp and date_gmt
     * are copied into imageApp and dateGMT, and both date strings pass through unparsed.
     */
    fun toNew(): ACNew {
        return ACNew(
            id = id ?: -1,
            title = title ?: "",
            imageApp = imageapp ?: "",
            imageorg = imageorg ?: "",
            content = content ?: "",
            date = date ?: "",
            dateGMT = date_gmt ?: ""
        )
    }
}
