/*
 * Decodes the five column titles of a coverage list from JSON and converts them to the domain
 * MBenefitCoverageHeader.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.domain.MBenefitCoverageHeader
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MBenefitCoverageHeaderDTO(
    @Json(name = "col_1") val col_1: String?,
    @Json(name = "col_2") val col_2: String?,
    @Json(name = "col_3") val col_3: String?,
    @Json(name = "col_4") val col_4: String?,
    @Json(name = "col_5") val col_5: String?,
) {
    /**
     * The arguments are positional, so col_1 through col_5 must keep the order of
     * MBenefitCoverageHeader's constructor, and any null title becomes an empty string.
     */
    fun toBenefitCoverageHeader(): MBenefitCoverageHeader = MBenefitCoverageHeader(
        col_1 ?: "",
        col_2 ?: "",
        col_3 ?: "",
        col_4 ?: "",
        col_5 ?: "",
    )
}
