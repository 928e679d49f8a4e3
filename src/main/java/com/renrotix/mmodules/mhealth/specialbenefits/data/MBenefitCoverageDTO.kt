/*
 * Decodes one five-cell row of a coverage list from JSON and converts it to the domain
 * MBenefitCoverage.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.domain.MBenefitCoverage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MBenefitCoverageDTO(
    @Json(name = "val_1") val val_1: String?,
    @Json(name = "val_2") val val_2: String?,
    @Json(name = "val_3") val val_3: String?,
    @Json(name = "val_4") val val_4: String?,
    @Json(name = "val_5") val val_5: String?,
) {
    /**
     * Each null cell becomes an empty string in its own slot, so a row with only val_1 set to A
     * yields A followed by four empty strings.
     */
    fun toBenefitCoverage(): MBenefitCoverage = MBenefitCoverage(
        val_1 ?: "",
        val_2 ?: "",
        val_3 ?: "",
        val_4 ?: "",
        val_5 ?: "",
    )
}
