/*
 * Moshi DTO for one subsidiary entry. toSubsidiary turns a missing id into -1 and a missing
 * sucursal into an empty title.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACSubsidiary
import com.squareup.moshi.Json

data class ACSubsidiaryDTO(
    @Json(name = "id") val id: Int?,
    @Json(name = "sucursal") val sucursal: String?,
) {
    fun toSubsidiary() = ACSubsidiary(
        id = id ?: -1,
        title = sucursal.orEmpty()
    )
}
