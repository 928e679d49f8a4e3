/*
 * Moshi JSON model for an affiliate profile that maps Spanish wire keys to Kotlin property names.
 * The repository builds one to send a profile update. The three constructor values are required.
 * Every other field is an optional mutable property assigned after construction, so a missing key
 * decodes as null.
 */
package com.renrotix.atento.chile.modules.mcommon.data.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACProfileRaw(
    @Json(name = "idafiliado") val id: String,
    @Json(name = "nombres") val name: String,
    @Json(name = "fec_nac") val birthday: String
) {

    @Json(name = "puesto") var job: String? = null
    @Json(name = "email") var email: String? = null
    @Json(name = "estado_civil") var civilStatus: Int? = null
    @Json(name = "cant_hijos") var children: String? = null
    @Json(name = "direccion") var address: String? = null
    @Json(name = "telefono") var phone: String? = null
    @Json(name = "comuna") var comuna: String? = null
    @Json(name = "celular") var mobile: String? = null
    @Json(name = "ciudad") var city: String? = null
    @Json(name = "region") var region: String? = null
    @Json(name = "estudios_superiores") var higherEducation: String? = null
    @Json(name = "aficiones") var hobbies: String? = null
    @Json(name = "sobreti") var aboutMe: String? = null
    @Json(name = "autorizo") var check: Int? = null
    @Json(name = "nacionalidad") var nationality: String? = null
    /**
     * Nested object holding a file name and Base64 file content, as the repository fills it.
     */
    @Json(name = "imagen") var image: ACImage? = null

}
