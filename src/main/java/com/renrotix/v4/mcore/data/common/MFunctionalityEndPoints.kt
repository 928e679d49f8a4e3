/*
 * Declares three Retrofit POST calls, each a suspend function taking an untyped request body and
 * returning the raw Response, so HTTP error codes reach the caller instead of being thrown.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MFunctionalityEndPoints {

    @POST("services/public/api/get_functionalities")
    suspend fun getFunctionalities(@Body raw: Any): Response<MDataResponse<MFunctionalityDTO>>

    @POST("services/public/api/get_subfunctionalities")
    suspend fun getSubFunctionalities(@Body raw: Any): Response<MDataResponse<MFunctionalityDTO>>

    /**
     * Takes the same kind of body as the other two, but its data holds MGroupFunctionalityDTO
     * entries.
     */
    @POST("services/public/api/get_group_functionalities")
    suspend fun getGroupFunctionalities(@Body raw: Any): Response<MDataResponse<MGroupFunctionalityDTO>>
}
