/*
 * Decodes a provider location from JSON through a Moshi adapter and converts it into the domain
 * MProviderLocation, putting fixed defaults in place of nulls.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MProviderLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MProviderLocationDTO(
    @Json(name = "idlocation") val id: Int?,
    @Json(name = "idparent") val idParent: Int?,
    @Json(name = "location") val location: String?,
    @Json(name = "type") val type: Int?
) {
    /**
     * Null numeric fields become 0, not the -1L that MProviderDTO uses for ids, and a null
     * location becomes "".
     */
    fun toProviderLocation(): MProviderLocation =
        MProviderLocation(
            id = id ?: 0,
            idParent = idParent ?: 0,
            location = location ?: "",
            type = type ?: 0
        )
}
