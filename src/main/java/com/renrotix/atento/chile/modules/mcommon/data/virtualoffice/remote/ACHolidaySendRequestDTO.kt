/*
 * Holds the id the server returns for a submitted holiday request and turns a null id into an
 * empty string.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACHolidaySendRequest
import com.squareup.moshi.Json

data class ACHolidaySendRequestDTO(
    @Json(name = "idsolicitudvacacion") val idRequest: String?
) {
    fun toACHolidaySendRequest() = ACHolidaySendRequest(
        idRequest = idRequest ?: ""
    )
}
