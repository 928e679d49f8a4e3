/*
 * Holds one notices category as it arrives from the server, with every field nullable, and
 * converts it to the non-null ACQualityNoticesCategory model by filling gaps with fixed defaults.
 */
package com.renrotix.atento.chile.modules.mcommon.data.qualityoflp

import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNoticesCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACQualityNoticesCategoryDTO (

    @Json(name = "id")
    val id: Int?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "image")
    val image: String?,

    @Json(name = "link")
    val link: String?,

    @Json(name = "count")
    val count: Int?,

    ) {
    /**
     * A missing id becomes -1, a missing count becomes 0, and missing name, image or link become
     * empty strings. For example, {"id":3} yields id 3, count 0 and three empty strings.
     */
    fun toCategory(): ACQualityNoticesCategory {
        return ACQualityNoticesCategory(
            id ?: -1,
            name ?: "",
            image ?: "",
            link ?: "",
            count ?: 0
        )
    }

}
