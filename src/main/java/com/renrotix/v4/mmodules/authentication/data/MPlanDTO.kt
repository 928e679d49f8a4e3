/*
 * Holds a plan record as Moshi parses it from JSON, with every field nullable because any key may
 * be absent. It converts the record into the domain MPlan, where missing numbers become -1 and
 * missing text becomes an empty string.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.domain.MPlan
import com.squareup.moshi.Json

data class MPlanDTO(
    @Json(name = "idplan") val idplan: Long?,
    @Json(name = "plan") val plan: String?,
    @Json(name = "idinsurancecarrier") val idInsuranceCarrier: Long?,
    @Json(name = "insurancecarrier") val insuranceCarrier: String?,
    @Json(name = "img") val img: String?,
    @Json(name = "emergencyphone") val emergencyPhone: String?,
    @Json(name = "idbusiness") val idBusiness: Long?,
    @Json(name = "business") val business: String?,
    @Json(name = "idbroker") val idBroker: Long?,
    @Json(name = "broker_img") val brokerImg: String?,
    @Json(name = "business_img") val businessImg: String?,
    @Json(name = "business_color") val businessColor: String?,
    @Json(name = "inidate") val iniDate: String?,
    @Json(name = "findate") val finDate: String?,
    @Json(name = "idbusinesslocation") val idBusinessLocation: Int?
) {

    // Empty Constructor
    constructor() : this(0, "", 0, "", "", "", 0, "", 0, "", "", "", "", "", -1)

    /**
     * Arguments are passed by position, so their order must match MPlan's constructor. Only nulls
     * are replaced: a DTO from the no-argument constructor keeps idplan 0, while JSON lacking
     * idplan yields -1.
     */
    fun toMPlan(): MPlan {
        return MPlan(
            idplan ?: -1,
            plan ?: "",
            idInsuranceCarrier ?: -1,
            insuranceCarrier ?: "",
            img ?: "",
            emergencyPhone ?: "",
            idBusiness ?: -1,
            business ?: "",
            idBroker ?: -1,
            brokerImg ?: "",
            businessImg ?: "",
            businessColor ?: "",
            iniDate ?: "",
            finDate ?: "",
            idBusinessLocation ?: -1
        )
    }
}
