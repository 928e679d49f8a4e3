/*
 * Retrofit interface for the provider endpoints. Each function POSTs a body built by the caller
 * and suspends until the HTTP response arrives. List calls come wrapped in MDataResponse, while
 * the single provider detail comes in MObjectResponse.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.common.data.MProviderLocationDTO
import com.renrotix.mmodules.health.common.data.MSpecialtyDTO
import com.renrotix.mmodules.health.data.MServiceDTO
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL's path rather
 * than its host root.
 */
interface MProviderEndPoints {

    /**
     * raw is typed Any, so any object the configured converter can serialize may be sent. The
     * Response wrapper keeps HTTP error statuses from throwing, which leaves callers to check
     * isSuccessful and a possibly null body.
     */
    @POST("services/public/api/get_proveedores")
    suspend fun getProviders(@Body raw: Any): Response<MDataResponse<MProviderDTO>>

    @POST("services/public/api/get_proveedor")
    suspend fun getProviderDetail(@Body raw: Any): Response<MObjectResponse<MProviderDTO>>

    @POST("services/public/api/get_especialidades")
    suspend fun getSpecialties(@Body raw: Any): Response<MDataResponse<MSpecialtyDTO>>

    @POST("services/public/api/get_ubicaciones")
    suspend fun getProviderLocation(@Body raw: Any): Response<MDataResponse<MProviderLocationDTO>>

    @POST("services/public/api/get_tipos_proveedor")
    suspend fun getProviderType(@Body raw: Any): Response<MDataResponse<MProviderTypeDTO>>

    @POST("services/public/api/get_servicios")
    suspend fun getServices(@Body raw: Any): Response<MDataResponse<MServiceDTO>>
}
