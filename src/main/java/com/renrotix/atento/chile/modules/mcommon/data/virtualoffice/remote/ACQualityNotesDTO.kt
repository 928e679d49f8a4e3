/*
 * Holds one quality-notes record as Moshi reads it from JSON, with each field bound to its JSON
 * key and every field except id allowed to be null. toQualityNotes turns it into the domain
 * ACQualityNotes that callers use.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACQualityNotes
import com.squareup.moshi.Json

data class ACQualityNotesDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "rut") val idRut: String?,
    @Json(name = "nombre") val name: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "ciclo1") val cycleOne: String?,
    @Json(name = "ciclo2") val cycleTwo: String?,
    @Json(name = "ciclo3") val cycleThree: String?,
    @Json(name = "ciclo4") val cycleFour: String?,
    @Json(name = "ciclo5") val cycleFive: String?,
    @Json(name = "ciclo6") val cycleSix: String?,
    @Json(name = "ciclo7") val cycleSeven: String?,
) {
    /**
     * The non-null id is passed through unchanged. Each nullable string becomes "" when absent, so
     * the domain object never holds null; for example, "ciclo3": null gives cycleThree = "".
     */
    fun toQualityNotes() = ACQualityNotes(
        id = id,
        rut = idRut.orEmpty(),
        name = name.orEmpty(),
        date = date.orEmpty(),
        cycleOne = cycleOne.orEmpty(),
        cycleTwo = cycleTwo.orEmpty(),
        cycleThree = cycleThree.orEmpty(),
        cycleFour = cycleFour.orEmpty(),
        cycleFive = cycleFive.orEmpty(),
        cycleSix = cycleSix.orEmpty(),
        cycleSeven = cycleSeven.orEmpty()
    )
}
