/*
 * Declares the Retrofit POST calls for news; each one suspends, serialises whatever object the
 * caller passes as the JSON body, and returns the raw Response so callers must check success
 * themselves.
 */
package com.renrotix.atento.chile.modules.mcommon.data.news

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ACNewEndPoints {

    @POST("services/public/api/get_noticas_cat")
    suspend fun getCategory(@Body raw: Any): Response<MDataResponse<ACNewCategoryDTO>>

    @POST("services/public/api/get_noticias_all")
    suspend fun getNew(@Body raw: Any): Response<MDataResponse<ACNewDTO>>

    /**
     * Only this call wraps its ACNewDTO in MObjectResponse instead of MDataResponse.
     */
    @POST("services/public/api/get_noticiasid")
    suspend fun getNewDetail(@Body raw: Any): Response<MObjectResponse<ACNewDTO>>

    /**
     * The name mentions a category, but the response carries ACNewDTO items.
     */
    @POST("services/public/api/get_seccion_covall")
    suspend fun getCategoryCovid(@Body raw: Any): Response<MDataResponse<ACNewDTO>>
}
