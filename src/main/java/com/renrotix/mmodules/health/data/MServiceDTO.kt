/*
 * Moshi-decoded service record that converts into the domain MService.
 */
package com.renrotix.mmodules.health.data

import com.renrotix.v4.mcore.domain.MService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MServiceDTO (

    @Json(name = "idservice")
    val id: Long,

    @Json(name = "service")
    val name: String?,

    val image: String?
) {
    constructor(): this(0, "", "")

    /**
     * A null name or image becomes an empty string, so MService never holds nulls.
     */
    fun toMService() = MService(
        id = id,
        name = name ?: "",
        image = image ?: ""
    )
}
