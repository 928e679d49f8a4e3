/*
 * Retrofit interface whose one suspend POST takes any request body and returns the FAQs wrapped in
 * an MDataResponse.
 */
package com.renrotix.mmodules.faq.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MFaqEndPoints {

    @POST("services/public/api/get_preguntas")
    suspend fun getFaqs(@Body raw: Any): Response<MDataResponse<MFaqDTO>>
}
