/*
 * Moshi model for the notification status reply; the no-arg constructor starts both fields empty,
 * and toNotificationStatus replaces nulls with empty text.
 */
package com.renrotix.atento.chile.modules.mcommon.data.notification

import com.renrotix.atento.chile.modules.mcommon.model.MNotificationStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MNotificationStatusDTO(
    @Json(name = "idreg") val idreg: String?,
    @Json(name = "notifications_status") val notifications_status: String?
) {

    constructor(): this("", "")

    fun toNotificationStatus() = MNotificationStatus(
        idreg ?: "",
        notifications_status ?: ""
    )
}
