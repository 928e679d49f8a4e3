/*
 * Maps a Moshi-parsed notification payload to MPayload.
 */
package com.renrotix.atento.chile.modules.mcommon.data.notification

import com.renrotix.atento.chile.modules.mcommon.model.MPayload
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MPayloadDTO(
    val action: Int? = 0,
    val idfuncionalidad: Long? = -1L,
    val idnoticia: Int? = -1,
    val url: String? = "",
) {
    /**
     * Explicit JSON nulls bypass the constructor defaults, so nulls become 0, -1 or an empty url
     * here.
     */
    fun toMPayload(): MPayload {
        return MPayload(
            action ?: 0,
            idfuncionalidad ?: -1L,
            idnoticia ?: -1,
            url ?: "",
        )
    }
}
