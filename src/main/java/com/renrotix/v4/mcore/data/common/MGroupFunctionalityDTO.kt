/*
 * Holds one functionality group as read through Moshi and converts it into the domain type,
 * replacing missing values with defaults.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.domain.MGroupFunctionality
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MGroupFunctionalityDTO (
    @Json(name = "idfunctionalitygroup") val idGroupFunctionality: Long,
    @Json(name = "idowner") val idOwner: Int?,
    val name: String?,
    val state: Int?
) {
    /**
     * Fills placeholders: -1 for both ids and the state, and an empty name.
     */
    @Suppress("UNUSED")
    constructor(): this(-1, -1, "", -1)

    /**
     * A null idOwner or state becomes 0 and a null name becomes an empty string; listFunctionality
     * is always empty.
     */
    fun toGroupFunctionality(): MGroupFunctionality {
        return MGroupFunctionality(
            idGroupFunctionality = idGroupFunctionality,
            idOwner = idOwner ?: 0,
            name = name ?: "",
            state = state ?: 0,
            listFunctionality = emptyList()
        )
    }
}
