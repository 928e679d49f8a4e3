/*
 * Holds a guest application as a Moshi-serializable body whose Kotlin property names map to the
 * server's JSON keys; the repository fills it and posts it as the request body.
 */
package com.renrotix.atento.chile.modules.mcommon.data.guest

import com.renrotix.atento.chile.modules.mcommon.data.FileWithBase64
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the name, both last names and the email may be null, and jobOffer falls back to an empty
 * string when it is not given.
 */
@JsonClass(generateAdapter = true)
data class ACGuestRegistrationRaw(
    @Json(name = "rut")
    val id: String,

    @Json(name = "nombre")
    val name: String?,

    @Json(name = "ape_paterno")
    val lastName: String?,

    @Json(name = "ape_materno")
    val secondLastName: String?,

    @Json(name = "email")
    val email: String?,

    @Json(name = "telefono")
    val phone: String,

    @Json(name = "fech_nac")
    val birthday: String,

    @Json(name = "nacionalidad")
    val nationality: String,

    @Json(name = "domicilio")
    val address: String,

    @Json(name = "ciudad")
    val city: String,

    @Json(name = "region")
    val region: String,

    @Json(name = "estudios")
    val higherEducation: String,

    @Json(name = "discapacidad")
    val disability: String,

    @Json(name = "ofertalaboral")
    val jobOffer: String = "",

    @Json(name = "cv")
    val cv: FileWithBase64
)
