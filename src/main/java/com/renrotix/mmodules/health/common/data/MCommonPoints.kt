/*
 * Retrofit interface of six suspend POST calls that MBaseHealthRepository builds from its secure
 * remote. Four read comments, locations, providers and specialties as MDataResponse lists; two
 * save a comment or a like and return MObjectResponse of Any.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MCommonPoints {

    @POST("services/public/api/get_comentarios")
    suspend fun getComments(@Body raw: Any): Response<MDataResponse<MCommentDTO>>

    /**
     * The save calls read the reply as MObjectResponse<Any>, so its data has no typed shape.
     */
    @POST("services/public/api/save_comentario")
    suspend fun setComment(@Body raw: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/save_like")
    suspend fun setLike(@Body raw: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/get_ubicaciones")
    suspend fun getLocation(@Body raw: Any): Response<MDataResponse<MProviderLocationDTO>>

    @POST("services/public/api/get_proveedores")
    suspend fun getProviders(@Body raw: Any): Response<MDataResponse<MProviderDTO>>

    @POST("services/public/api/get_especialidades")
    suspend fun getSpecialties(@Body raw: Any): Response<MDataResponse<MSpecialtyDTO>>
}
