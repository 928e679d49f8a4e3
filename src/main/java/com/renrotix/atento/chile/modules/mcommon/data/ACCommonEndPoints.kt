/*
 * Declares the Retrofit suspend calls to the public services, each returning the raw Response that
 * wraps an MDataResponse.
 */
package com.renrotix.atento.chile.modules.mcommon.data

import com.renrotix.atento.chile.modules.mcommon.data.socialmedia.ACSocialMediaDTO
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ACCommonEndPoints {

    /**
     * The body is typed Any so a parameter map can be sent; both menu calls share FunctionalityDTO
     * as their payload.
     */
    @POST("services/public/get_menu_principal")
    suspend fun fetchFunctionalities(@Body raw: Any): Response<MDataResponse<FunctionalityDTO?>>

    @POST("services/public/get_menu_secundario")
    suspend fun fetchSubFunctionalities(@Body raw: Any): Response<MDataResponse<FunctionalityDTO?>>

    /**
     * Sends no body, unlike the two menu calls.
     */
    @POST("services/public/api/get_redessociales")
    suspend fun getSocialMedia(): Response<MDataResponse<ACSocialMediaDTO?>>
}
