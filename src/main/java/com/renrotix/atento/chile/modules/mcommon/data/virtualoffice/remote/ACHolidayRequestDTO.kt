/*
 * Moshi maps a holiday record's Spanish-keyed JSON onto this DTO, which then becomes an
 * ACHolidayRequest.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACHolidayRequest
import com.squareup.moshi.Json

data class ACHolidayRequestDTO(
    @Json(name = "Rut") val id: String,
    @Json(name = "Nombre") val title: String?,
    @Json(name = "FechaIngre") val requestDay: String?,
    @Json(name = "FechaReconIng") val requestRDay: String?,
    @Json(name = "Tot") val balance: Double?,
    @Json(name = "FechaVac") val day: String?,
    @Json(name = "FechaActual") val currentDay: String?
) {
    /**
     * Nulls become empty strings, or 0.0 for balance, so the domain object never holds null
     * fields.
     */
    fun toACHolidayRequest() = ACHolidayRequest(
        id = id,
        title = title ?: "",
        requestDay = requestDay ?: "",
        balance = balance ?: 0.0,
        day = day ?: "",
        currentDay = currentDay ?: ""
    )
}
