/*
 * Holds one shift record as Moshi reads it from JSON, using keys such as "CodTurno" and "Fecha".
 * toACShift converts it to the domain ACShift and fills in defaults for missing values.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACShift
import com.squareup.moshi.Json

data class ACShiftDTO(
    @Json(name = "CodTurno") val id: Int,
    @Json(name = "Rut") val rut: String?,
    @Json(name = "DiaSemana") val dayWeek: Int?,
    @Json(name = "Fecha") val day: String?,
    @Json(name = "Colacion") val time: Int?,
    @Json(name = "IniTurno") val startShift: String?,
    @Json(name = "FinTurno") val endShift: String?,
    @Json(name = "TurnoDuo") val shift: Int?,
    @Json(name = "libre") val free: Int?,
) {
    /**
     * date is always "", and rut and shift are not carried over. Missing ints become 0. collation
     * is a label: time 1 gives "Colación: 1h", null gives "Colación: h".
     */
    fun toACShift() = ACShift(
        id = id,
        date = "",
        day = day.orEmpty(),
        dayWeek = dayWeek ?: 0,
        collation = "Colación: ${time ?: ""}h",
        startShift = startShift.orEmpty(),
        endShift = endShift.orEmpty(),
        free = free ?: 0
    )
}
