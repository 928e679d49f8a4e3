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
     * Only idSupplier, idLocation and coordinates carry over; supplier text goes into
     * coveragePlanJson, and every other field, cmp included, gets -1, 0 or empty.
     */
    fun toProvider(): MProvider{
        return MProvider(id=idSupplier,
            idCompany = -1,
            coveragePlanJson = supplier,
            percentage = "",
            hoursAvailable = "",
            btAvailability = "",
            btPrice = "",
            idLocation = idLocation,
            latitude = latitude,
            longitude = longitude,
            placeId = "",
            name = "",
            address = "",
            marker = 0.0,
            idRegion = -1,
            idDistrict = -1,
            urbanization = "",
            telephoneJson = listOf(),
            addressComplete = "",
            idStatus = 0,
            state = 0,
            cmp = "",
            specialty = ""
        )
    }
}
