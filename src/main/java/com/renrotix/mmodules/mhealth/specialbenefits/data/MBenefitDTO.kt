/*
 * Decodes a benefit entry's title, image string and sections from JSON, then converts the whole
 * nested tree into the domain MBenefit.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.domain.MBenefit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The emptyList default covers only an absent key, and an explicit JSON null stays null until
 * toBenefit maps it to an empty list.
 */
@JsonClass(generateAdapter = true)
internal data class MBenefitDTO(
    @Json(name = "titulo") val titulo : String?,
    @Json(name = "imagen") val imagen : String?,
    @Json(name = "detalle_beneficios") val benefits: List<MBenefitContentDTO>? = emptyList(),
) {
    fun toBenefit(): MBenefit = MBenefit(
        titulo ?: "",
        imagen ?: "",
        benefits?.map { it.toBenefitContent() } ?: emptyList(),
    )
}
