/*
 * Holds a fortnight record parsed by Moshi, with JSON keys mapped to fields through @Json.
 * toFortnight converts it to the domain ACFortnight, replacing each null string with an empty one.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACFortnight
import com.squareup.moshi.Json

data class ACFortnightDTO(

    @Json(name = "id") val id: Int,
    @Json(name = "rut") val idRut: String?,
    @Json(name = "nombre") val name: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "reason") val reason: String?,
    @Json(name = "leave_date") val leaveDate: String?,
    @Json(name = "amount") val amount: String?
) {
    /**
     * After conversion, a missing field and an empty field both read as an empty string.
     */
    fun toFortnight(): ACFortnight = ACFortnight(
        id = id, idRut = idRut.orEmpty(), name = name.orEmpty(),
        date = date.orEmpty(), status = status.orEmpty(), reason = reason.orEmpty(),
        leaveDate = leaveDate.orEmpty(), amount = amount.orEmpty()
    )
}
