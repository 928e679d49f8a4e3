/*
 * Describes one coverage record as parsed from JSON by Moshi, with several properties read from
 * lowercase "id..." keys. All ten fields are nullable strings, and toCoverage turns the record
 * into the domain MCoverage.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MCoverage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MCoverageDTO(
    val type: String?,
    @Json(name = "idplan") val idPlan: String?,
    val covered: String?,
    val currency: String?,
    @Json(name = "idservice") val idService: String?,
    val deductible: String?,
    @Json(name = "idbusiness") val idCompany: String?,
    @Json(name = "idlocation") val idLocation: String?,
    @Json(name = "idsupplier") val idSupplier: String?,
    val supplier: String?
) {
    /**
     * No-argument constructor that fills all ten fields with empty strings instead of null.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", "")

    /**
     * Copies each field onto its MCoverage counterpart, replacing null with an empty string, so
     * the domain object never receives null.
     */
    fun toCoverage() : MCoverage {
        return MCoverage(
            type = this.type ?: "",
            planId = this.idPlan ?: "",
            coverage = this.covered ?: "",
            currency = this.currency ?: "",
            serviceId = this.idService ?: "",
            deducible = this.deductible ?: "",
            companyId = this.idCompany ?: "",
            geoLocationId = this.idLocation ?: "",
            providerId = this.idSupplier ?: "",
            provider = this.supplier ?: ""
        )
    }
}
