/*
 * Moshi's generated adapter reads an agreement category from the JSON keys shown, each of them
 * nullable, and toCategory turns the result into the non-null ACQualityAgreementCategory model.
 */
package com.renrotix.atento.chile.modules.mcommon.data.qualityoflp

import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreementCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACQualityAgreementCategoryDTO(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "islink") val isLink: Boolean?,
    @Json(name = "link") val link: String?
) {
    /**
     * Null fields get fallbacks: id becomes -1, the texts become empty strings and isLink becomes
     * false. For example, JSON holding only a name gives id -1 and no link.
     */
    fun toCategory() = ACQualityAgreementCategory(
        id ?: -1, name ?: "", image ?: "", color ?: "", isLink ?: false, link ?: ""
    )
}
