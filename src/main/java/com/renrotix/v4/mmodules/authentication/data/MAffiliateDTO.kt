/*
 * Maps affiliate JSON onto nullable fields so partial payloads still parse, then converts them
 * into the domain MAffiliate. Nested plans convert one by one through toMPlan.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.domain.MAffiliate
import com.squareup.moshi.Json

data class MAffiliateDTO(
    @Json(name = "idaffiliate") val idaffiliate: Long?,
    @Json(name = "relationship") val relationship: String?,
    @Json(name = "lastname1") val lastname1: String?,
    @Json(name = "lastname2") val lastname2: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "doctype") val docType: String?,
    @Json(name = "docnumber") val docNumber: String?,
    @Json(name = "numplans") val numPlans: Long?,
    @Json(name = "plans") val plans: List<MPlanDTO>? = emptyList(),
    @Json(name = "password_changed") val passwordChanged: Int?,
    @Json(name = "certificatenumber") val certificateNumber: String?
) {
    /**
     * The no-argument form uses 0 for the id, -1 for passwordChanged and empty values elsewhere.
     */
    constructor() : this(0, "", "", "", "", "", "", 0, emptyList(), -1, "")

    /**
     * Each null gets a default: -1 for idaffiliate and passwordChanged, 0 for numPlans, and an
     * empty string or empty list otherwise.
     */
    fun toMAffiliate() = MAffiliate(
        idaffiliate ?: -1L,
        relationship ?: "",
        lastname1 ?: "",
        lastname2 ?: "",
        name ?: "",
        docType ?: "",
        docNumber ?: "",
        numPlans ?: 0L,
        plans?.map { it.toMPlan() } ?: emptyList(),
        passwordChanged ?: -1,
        certificateNumber ?: ""
    )

}
