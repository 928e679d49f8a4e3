/*
 * Moshi reads a notice whose JSON key imageapp maps to imageApp, and toCategory builds a non-null
 * ACQualityNotice from it.
 */
package com.renrotix.atento.chile.modules.mcommon.data.qualityoflp

import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNotice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACQualityNoticeDTO(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "imageapp") val imageApp: String?,
    @Json(name = "content") val content: String?
) {
    /**
     * Builds an ACQualityNotice; a null id becomes -1 and null texts become empty strings.
     */
    fun toCategory() = ACQualityNotice(id ?: -1, title ?: "", imageApp ?: "", content ?: "")
}
