/*
 * Retrofit suspend endpoints for affiliate profile calls; each POSTs an arbitrary body object and
 * returns the raw Response wrapping an MObjectResponse.
 */
package com.renrotix.atento.chile.modules.mcommon.data.profile

import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ACProfileEndPoints {

    /**
     * Only this call has a typed payload, ACAffiliateDTO; the others yield Any.
     */
    @POST("services/public/api/get_afiliado")
    suspend fun getAffiliateInfo(
        @Body request: Any,
    ): Response<MObjectResponse<ACAffiliateDTO>>

    @POST("services/public/api/update_afiliado")
    suspend fun updateProfile(
        @Body request: Any,
    ): Response<MObjectResponse<Any>>

    @POST("services/public/api/get_personalinfo")
    suspend fun getPersonalInfo(
        @Body request: Any,
    ): Response<MObjectResponse<Any>>

}
