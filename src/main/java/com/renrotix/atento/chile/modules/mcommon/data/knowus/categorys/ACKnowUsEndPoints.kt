/*
 * Declares the Retrofit calls for culture and strategy content; both POST an arbitrary body,
 * culture returns a single object response and strategy a data response.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

//Interface to make api calls to CultureEndPoint and StrategyEndPoint
interface ACKnowUsEndPoints {

    @POST("services/public/api/get_nuestracultura")
    suspend fun getCulture(@Body raw: Any): Response<MObjectResponse<ACCultureDTO>>

    @POST("services/public/api/get_estrategia")
    suspend fun getStrategy(@Body raw: Any): Response<MDataResponse<ACStrategyDTO>>

}
