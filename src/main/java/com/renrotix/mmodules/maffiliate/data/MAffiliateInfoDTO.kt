/*
 * Moshi's generated adapter reads the affiliate JSON into nullable fields, and toAffiliateInfo
 * replaces each null with "" or -1 for the domain model.
 */
package com.renrotix.mmodules.maffiliate.data

import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MAffiliateInfoDTO(
    val idaffiliate: String?,
    val image: String?,
    val state: Int?,
    val cel: String? = ""
) {
    constructor() : this("", "", -1, "")

    fun toAffiliateInfo(): MAffiliateInfo {
        return MAffiliateInfo(
            id = this.idaffiliate ?: "",
            image = this.image ?: "",
            state = this.state ?: -1,
            cellPhone = this.cel ?: ""
        )
    }
}
