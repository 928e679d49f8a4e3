/*
 * Retrofit interface whose one suspend POST takes any body and returns the health services wrapped
 * in an MDataResponse.
 */
package com.renrotix.mmodules.health.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MServiceEndPoints {

    @POST("services/public/api/get_servicios")
    suspend fun getServices(@Body raw: Any): Response<MDataResponse<MServiceDTO>>
}
