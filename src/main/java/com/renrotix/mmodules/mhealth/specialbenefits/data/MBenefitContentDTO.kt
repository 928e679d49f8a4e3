/*
 * Maps a Moshi-decoded benefit section, a second-level title with its specialty tables, into the
 * domain MBenefitContent.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.domain.MBenefitContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MBenefitContentDTO(
    @Json(name = "titulo2") val title: String?,
    @Json(name = "tablas") val data : List<MBenefitSpecialtyDTO>? = emptyList(),
) {
    /**
     * A null title becomes an empty string, and a null table list becomes an empty list.
     */
    fun toBenefitContent(): MBenefitContent = MBenefitContent(
        title ?: "",
        data?.map { it.toBenefitSpecialty() } ?: emptyList(),
    )
}
