/*
 * Holds the affiliate profile returned by the get_afiliado call, with its Spanish JSON keys mapped
 * by @Json to English property names, and turns it into the ACAffiliate domain model. Every field
 * is nullable so that missing or null keys still parse, and toAffiliate then supplies non-null
 * defaults.
 */
package com.renrotix.atento.chile.modules.mcommon.data.profile

import com.renrotix.atento.chile.modules.mcommon.model.ACAffiliate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The parameters are nullable and have no defaults, so Moshi sets null for any key absent from the
 * response instead of failing.
 */
@JsonClass(generateAdapter = true)
data class ACAffiliateDTO(
    @Json(name = "idafiliadoinfo") val id: String?,
    @Json(name = "nombres") val name: String?,
    @Json(name = "ape_paterno") val lastName: String?,
    @Json(name = "ape_materno") val secondLastName: String?,
    @Json(name = "foto") val photo: String?,
    @Json(name = "puesto") val job: String?,
    @Json(name = "idafiliado") val affiliateId: String?,
    @Json(name = "afiliadosinfocol") val afiliadosinfocol: String?,
    @Json(name = "fec_nac") val birthday: String?,
    @Json(name = "nacionalidad") val nationality: String?,
    @Json(name = "estado_civil") val civilStatus: Int?,
    @Json(name = "cant_hijos") val children: Int?,
    @Json(name = "celular") val mobile: String?,
    @Json(name = "telefono") val phone: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "direccion") val address: String?,
    @Json(name = "comuna") val comuna: String?,
    @Json(name = "ciudad") val city: String?,
    @Json(name = "region") val region: String?,
    @Json(name = "estudios_superiores") val studies: String?,
    @Json(name = "aficiones") val aficiones: String?,
    @Json(name = "sobreti") val about: String?,
    @Json(name = "autorizo") val check: Int?,
) {
    /**
     * Copies every field across, replacing each null string with an empty string and each null
     * number (civilStatus, children, check) with 0, so a null civilStatus yields 0.
     */
    fun toAffiliate(): ACAffiliate {
        // Named arguments keep the mapping tied to parameter names, not order; for example, a
        // response lacking telefono yields phone = "".
        return ACAffiliate(
            id = id ?: "",
            name = name ?: "",
            lastName = lastName ?: "",
            secondLastName = secondLastName ?: "",
            photo = photo ?: "",
            job = job ?: "",
            affiliateId = affiliateId ?: "",
            afiliadosinfocol = afiliadosinfocol ?: "",
            birthday = birthday ?: "",
            nationality = nationality ?: "",
            civilStatus = civilStatus ?: 0,
            children = children ?: 0,
            mobile = mobile ?: "",
            phone = phone ?: "",
            email = email ?: "",
            address = address ?: "",
            comuna = comuna ?: "",
            city = city ?: "",
            region = region ?: "",
            studies = studies ?: "",
            aficiones = aficiones ?: "",
            about = about ?: "",
            check = check ?: 0
        )
    }
}
