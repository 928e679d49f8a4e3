/*
 * Moshi model for a service, read from the keys idservice, service and image. toMService turns a
 * null name or image into an empty string.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.v4.mcore.domain.MService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MServiceDTO(
    @param:Json(name = "idservice") val id : Long = 0L,
    @param:Json(name = "service") val name : String? = "",
    val image : String? = ""

) {
    fun toMService() = MService(
        id = id,
        name = name.orEmpty(),
        image = image.orEmpty()
    )
}
