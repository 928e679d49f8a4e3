/*
 * Holds one provider record decoded from JSON by a Moshi-generated adapter, then turns it into the
 * domain MProvider. Every decoded field is nullable, and toProvider puts a fixed default in place
 * of each null, so the domain object never carries a null. Each coverage entry is converted
 * through its own toCoverage.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.domain.MProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MProviderDTO(
    @Json(name = "idsupplier") val idSupplier: Long?,
    @Json(name = "idsuppliertype") val idSupplierType: Long?,
    val supplier: String?,
    val clinic: String?,
    val address: String?,
    val phone: String?,
    val url: String?,
    @Json(name = "idlocation") val idLocation: Long?,
    val latitude: String?,
    val longitude: String?,
    val logo: String?,
    val ratings: Int?,
    val rating: Int?,
    @Json(name = "startschedule") val startSchedule: String? = null,
    @Json(name = "endschedule") val endSchedule: String? = null,
    val locations: String?,
    val coverages: List<MCoverageDTO>?,
    val image: String?,
    @Json(name = "countcomments") val countComments: Int?,
    @Json(name = "ratingaffiliate") val ratingAffiliate: Int?,
    val price: String?,
    val currency: String?
) {
    /**
     * Null ids become -1L, null counts and ratings become 0, and null strings become "". For
     * example, a null idsupplier yields idSupplier -1. distance is always 0.0 because the JSON
     * carries no distance field. A null coverages list becomes an empty list.
     */
    fun toProvider(): MProvider =
        MProvider(
            idSupplier = idSupplier ?: -1L,
            idSupplierType = idSupplierType ?: -1L,
            supplier = supplier ?: "",
            clinic = clinic ?: "",
            address = address ?: "",
            phone = phone ?: "",
            url = url ?: "",
            idLocation = idLocation ?: -1L,
            latitude = latitude ?: "",
            longitude = longitude ?: "",
            logo = logo ?: "",
            startSchedule = startSchedule ?: "",
            endSchedule = endSchedule ?: "",
            distance = 0.0,
            ratings = ratings ?: 0,
            rating = rating ?: 0,
            locations = locations ?: "",
            coverages = coverages?.map { it.toCoverage() } ?: emptyList(),
            image = image ?: "",
            countComments = countComments ?: 0,
            ratingAffiliate = ratingAffiliate ?: 0,
            price = price ?: "",
            currency = currency ?: ""
        )
}
