/*
 * Retrofit endpoint that POSTs a request body and returns the special benefits list wrapped in
 * MDataResponse.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Internal like MBenefitDTO, which it returns.
 */
internal interface MSpecialBenefitsEndPoints {

    @POST("services/public/api/get_beneficios_especiales")
    suspend fun getBenefits(@Body raw: Any): Response<MDataResponse<MBenefitDTO>>
}
