/*
 * Holds one specialty record read by Moshi's generated adapter, with JSON keys mapped to the
 * fields and every field nullable.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MSpecialty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MSpecialtyDTO(
    @Json(name = "idspecialty")
    val specialtyId: Long?,
    @Json(name = "idsupplier")
    val providerId: Long?,
    val specialty: String?,
    @Json(name = "numdocs")
    val docs: Int?
) {
    /**
     * Missing values become defaults: ids -1, text empty and count 0. A record of all nulls still
     * yields an MSpecialty.
     */
    fun toSpecialty(): MSpecialty {
        return MSpecialty(
            specialtyId = specialtyId ?: -1L,
            providerId = providerId ?: -1L,
            specialty = specialty ?: "",
            docs = docs ?: 0
        )
    }
}
