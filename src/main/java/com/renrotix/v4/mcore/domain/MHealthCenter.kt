package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MHealthCenter(
    val idDoctorSupplier: Long,
    val cmp: String,
    val idSupplier: Long,
    val supplier:String,
    val idLocation: Long,
    val latitude: String,
    val longitude: String
):Serializable{
    constructor() : this(-1, "", -1, "", -1, "", "")

    /**
     * Only idSupplier, supplier, idLocation and coordinates carry over; every other field keeps
     * the empty default of MProvider().
     */
    fun toProvider(): MProvider{
        return MProvider().copy(idSupplier = idSupplier, supplier = supplier, idLocation = idLocation,
            latitude = latitude, longitude = longitude)
    }
}
