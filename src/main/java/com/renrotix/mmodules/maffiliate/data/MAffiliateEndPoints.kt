/*
 * Retrofit interface for affiliate data: one suspend POST reads the affiliate info, and another
 * sends an update, each taking any body.
 */
package com.renrotix.mmodules.maffiliate.data

import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MAffiliateEndPoints {

    @POST("services/public/api/get_afiliado_info")
    suspend fun getAffiliateInfo(@Body raw: Any): Response<MObjectResponse<MAffiliateInfoDTO>>

    /**
     * Posts the edited affiliate data; the reply is read as MObjectResponse<Any>, so its data has
     * no typed shape.
     */
    @POST("services/public/api/update_afiliado_info")
    suspend fun getUpdateAffiliate(@Body raw: Any): Response<MObjectResponse<Any>>
}
