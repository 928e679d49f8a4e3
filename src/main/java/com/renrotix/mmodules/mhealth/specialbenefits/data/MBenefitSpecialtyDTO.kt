/*
 * Decodes one specialty table, with its subtitle, description, optional column headers and
 * coverage rows, and converts it to the domain MBenefitSpecialty by delegating to the row and
 * header DTOs.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.domain.MBenefitCoverageHeader
import com.renrotix.v4.mcore.domain.MBenefitSpecialty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MBenefitSpecialtyDTO(
    @Json(name = "sub_titulo") val subTitle: String?,
    @Json(name = "descripcion") val description: String?,
    @Json(name = "cabeceras_lista") val headers: MBenefitCoverageHeaderDTO?,
    @Json(name = "lista") val lista : List<MBenefitCoverageDTO>? = emptyList(),
) {
    /**
     * The headers are passed last, unlike their declaration order here, and a missing header
     * object falls back to a no-argument MBenefitCoverageHeader instead of null.
     */
    fun toBenefitSpecialty(): MBenefitSpecialty = MBenefitSpecialty(
        subTitle ?: "",
        description ?: "",
        lista?.map { it.toBenefitCoverage() } ?: emptyList(),
        headers?.toBenefitCoverageHeader() ?: MBenefitCoverageHeader(),
    )
}
