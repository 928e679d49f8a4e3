/*
 * Moshi parses one agreement with every field nullable, and toAgreement maps it to the non-null
 * model, where the JSON name lands in the model's title.
 */
package com.renrotix.atento.chile.modules.mcommon.data.qualityoflp

import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreement
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACQualityAgreementDTO(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "islink") val isLink: Boolean?,
    @Json(name = "link") val link: String?
) {
    /**
     * Arguments are positional, so name fills title; nulls become -1, empty strings or false.
     */
    fun toAgreement() = ACQualityAgreement(id ?: -1, name ?: "", image ?: "", isLink ?: false, link ?: "")
}
