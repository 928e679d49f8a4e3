/*
 * Declares two suspending Retrofit POST calls: one returns banner records wrapped in a data
 * response, and the other sends an untyped body for a guest application.
 */
package com.renrotix.atento.chile.modules.mcommon.data.guest

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ACGuestEndPoints {

    @POST("services/public/api/get_banner")
    suspend fun getBanners(): Response<MDataResponse<MBannerDTO>>

    @POST("services/public/api/postulacion_invitado")
    suspend fun apply(@Body raw: Any): Response<MObjectResponse<Any>>
}
