/*
 * Moshi model for a provider type that converts to MProviderType, turning a null id into 0 and a
 * null name into an empty string.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.v4.mcore.domain.MProviderType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MProviderTypeDTO(
    @param:Json(name = "idsuppliertype") val id: Int?,
    @param:Json(name = "name")  val name: String?
) {
    fun toProviderType() = MProviderType(
        id = id ?: 0,
        name = name ?: ""
    )
}
