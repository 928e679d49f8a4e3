/*
 * Holds one health-center record decoded by a Moshi-generated adapter, and toHealthCenter copies
 * it into the domain MHealthCenter with a default for every nullable field.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.domain.MHealthCenter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MHealthCenterDTO(
    @Json(name = "iddoctorsupplier")
    val idDoctorSupplier: Long?,
    val cmp: String?,
    @Json(name = "idsupplier")
    val idSupplier: Long?,
    val supplier: String?,
    @Json(name = "idlocation")
    val idLocation: Long?,
    val latitude: String?,
    val longitude: String?
) {
    fun toHealthCenter(): MHealthCenter {
        // Each null id becomes -1 and each null string becomes empty, so an absent latitude or
        // longitude arrives as an empty string, not as zero.
        return MHealthCenter(
            idDoctorSupplier = idDoctorSupplier ?: -1,
            cmp = this.cmp ?: "",
            idSupplier = this.idSupplier ?: -1,
            supplier =  this.supplier ?: "",
            idLocation = this.idLocation ?: -1,
            latitude = this.latitude ?: "",
            longitude = this.longitude ?: ""
        )
    }
}
