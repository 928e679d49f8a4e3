/*
 * Declares the Retrofit calls for the notification service: each posts an arbitrary body to a path
 * relative to the client's base URL and returns the raw Response.
 */
package com.renrotix.atento.chile.modules.mcommon.data.notification

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ACNotificationEndPoints {


    /**
     * Returning Response instead of the bare body means non-2xx replies arrive as values rather
     * than thrown exceptions, so callers must check them.
     */
    @POST("services/public/get_notificaciones")
    suspend fun getNotification(
        @Body params: Any
    ): Response<MDataResponse<MNotificationDTO>>

    @POST("services/public/get_notificaciones_status")
    suspend fun getNotificationStatus(
        @Body params: Any
    ): Response<MDataResponse<MNotificationStatusDTO>>

    @POST("services/public/updt_notificaciones_status")
    suspend fun updateStatus(
        @Body params: Any
    ): Response<MObjectResponse<Any>>
}
