/*
 * Moshi model for one notification in the service reply; created_at has no @Json name, so its JSON
 * key is the property name itself.
 */
package com.renrotix.atento.chile.modules.mcommon.data.notification

import com.renrotix.atento.chile.modules.mcommon.model.MNotification
import com.renrotix.atento.chile.modules.mcommon.model.MPayload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MNotificationDTO(
    @Json(name = "idnotificacion") val idnotification: Int?,
    @Json(name = "message") val message: String?,
    @Json(name = "data_send") val payload: MPayloadDTO?,
    @Json(name = "idowner") val idowner: String?,
    @Json(name = "imagen") val image: String?,
    val created_at: String?
) {

    /**
     * Fills every field with a non-null placeholder, using -1 for the id.
     */
    constructor(): this(
        -1,
        "",
        MPayloadDTO(),
        "",
        "",
        ""
    )

    /**
     * Swaps each null for the same placeholders, so a reply missing fields still maps; the last
     * argument is always false.
     */
    fun toMNotification() = MNotification(
        idnotification ?: -1,
        message ?: "",
        payload?.toMPayload() ?: MPayload(),
        idowner ?: "",
        image ?: "",
        created_at ?: "",
        false
    )
}
