/*
 * Carries a mailbox message with the sender's contact details, which Moshi maps to and from the
 * JSON keys named in each annotation, using an adapter generated at build time.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.FileWithBase64
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACMailBoxRaw (
    @Json(name="rut")
    val id: String,
    @Json(name="nombres")
    val name: String,
    @Json(name="trabajoen")
    val workIn: String,
    @Json(name="email")
    val email: String,
    @Json(name="telefono")
    val phone: String,
    @Json(name="area")
    val area: String,
    @Json(name="mensaje")
    val message: String
){
    /**
     * Declared outside the constructor, so the attachment is assigned after the object is built
     * and stays null when none is set.
     */
    @Json(name="imagen")
    var file: FileWithBase64? = null
}
