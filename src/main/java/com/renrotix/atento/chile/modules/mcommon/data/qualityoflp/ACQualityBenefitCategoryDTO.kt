/*
 * Moshi parses a benefit category together with its nested benefits array. toCategory converts the
 * category, and toBenefit converts each benefit, into the non-null models, so the whole tree is
 * mapped in one call.
 */
package com.renrotix.atento.chile.modules.mcommon.data.qualityoflp

import com.renrotix.atento.chile.modules.mcommon.model.ACQualityBenefit
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityBenefitCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A benefit category comes with its benefits nested.
 */
@JsonClass(generateAdapter = true)
data class ACQualityBenefitCategoryDTO(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "benefits") val benefits: List<ACQualityBenefitDTO>?
) {
    /**
     * A null benefits array gives an empty list, the same as an empty array does; map keeps the
     * JSON order of the benefits.
     */
    fun toCategory() = ACQualityBenefitCategory(
        id ?: -1, name ?: "", color ?: "", benefits?.map { it.toBenefit() } ?: emptyList()
    )
}

/**
 * Benefit ids are Long, unlike the Int ids of the categories, so the fallback below is -1L.
 */
@JsonClass(generateAdapter = true)
data class ACQualityBenefitDTO(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "islink") val isLink: Boolean?,
    @Json(name = "link") val link: String?
) {
    /**
     * Positional arguments put name into the model's title; a missing islink counts as false.
     */
    fun toBenefit() = ACQualityBenefit(id ?: -1L, name ?: "", image ?: "", isLink ?: false, link ?: "")
}
