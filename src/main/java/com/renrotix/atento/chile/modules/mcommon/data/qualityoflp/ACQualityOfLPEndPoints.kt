/*
 * Declares the five POST calls the repository makes. Each call takes an untyped body, which the
 * configured converter serializes (the repository passes a map with the token and sometimes a
 * category id), and returns the raw Retrofit Response wrapping an MDataResponse of the named DTO.
 */
package com.renrotix.atento.chile.modules.mcommon.data.qualityoflp

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ACQualityOfLPEndPoints {

    @POST("services/public/api/get_convenios")
    suspend fun getAgreement(
        @Body raw: Any
    ): Response<MDataResponse<ACQualityAgreementDTO>>

    @POST("services/public/api/get_cat_convenios")
    suspend fun getAgreementCategory(
        @Body raw: Any
    ): Response<MDataResponse<ACQualityAgreementCategoryDTO>>

    @POST("services/public/api/get_cat_beneficios")
    suspend fun getBenefit(
        @Body raw: Any
    ): Response<MDataResponse<ACQualityBenefitCategoryDTO>>

    /**
     * This endpoint answers with ACQualityNoticeDTO items, and the repository sends the chosen
     * category under the key cat.
     */
    @POST("services/public/api/get_emprendimientos")
    suspend fun getNotices(
        @Body raw: Any
    ): Response<MDataResponse<ACQualityNoticeDTO>>

    @POST("services/public/api/get_emprendimiento_cat")
    suspend fun getNoticesCategory(
        @Body raw: Any
    ): Response<MDataResponse<ACQualityNoticesCategoryDTO>>


}
