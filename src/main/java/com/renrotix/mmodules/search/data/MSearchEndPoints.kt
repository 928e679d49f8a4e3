/*
 * Retrofit search calls, each a suspend POST whose body is serialized by the client's converter.
 * onSearch answers with one object holding all five result lists, matching MSearchDTO. The other
 * five each return a list response of a single kind: providers, contacts, FAQs, coverages or
 * services. Because each returns Response, HTTP error codes come back as values instead of
 * exceptions.
 */
package com.renrotix.mmodules.search.data

import com.renrotix.mmodules.contacts.data.MContactDTO
import com.renrotix.mmodules.faq.data.MFaqDTO
import com.renrotix.mmodules.health.common.data.MCoverageDTO
import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.data.MServiceDTO
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MSearchEndPoints {

    @POST("services/public/api/buscar")
    suspend fun onSearch(@Body parameters: Any): Response<MObjectResponse<MSearchDTO>>

    @POST("services/public/api/buscar_proveedores")
    suspend fun onSearchProvider(@Body parameters: Any): Response<MDataResponse<MProviderDTO>>

    @POST("services/public/api/buscar_contactos")
    suspend fun onSearchContact(@Body parameters: Any): Response<MDataResponse<MContactDTO>>

    @POST("services/public/api/buscar_preguntas")
    suspend fun onSearchFaq(@Body parameters: Any): Response<MDataResponse<MFaqDTO>>

    @POST("services/public/api/buscar_coberturas")
    suspend fun onSearchCoverage(@Body parameters: Any): Response<MDataResponse<MCoverageDTO>>

    @POST("services/public/api/buscar_servicios")
    suspend fun onSearchService(@Body parameters: Any): Response<MDataResponse<MServiceDTO>>
}
