/*
 * Retrofit interface for the virtual office POST endpoints; ACShiftRestRepository creates it
 * through wlSecureRemote.createService. Each method is a suspend function that returns the raw
 * Retrofit Response, so HTTP error codes come back as values and are not thrown. Callers pass them
 * to processDataResponse. List endpoints wrap their DTO in MDataResponse, and single-object
 * endpoints use MObjectResponse. Request bodies are typed Any, so callers can pass plain maps for
 * the converter to serialize.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ACVirtualOfficeEndPoints {

    @POST("services/public/api/get_turnospersonal")
    suspend fun getShifts(@Body request: Any): Response<MDataResponse<ACShiftDTO>>

    /**
     * Unlike most endpoints here, this one takes no body, so no filter parameters can be sent.
     */
    @POST("services/public/api/get_sucursales")
    suspend fun getSubsidiary(): Response<MDataResponse<ACSubsidiaryDTO>>

    /**
     * Returns one ACAreaDTO wrapped in MObjectResponse, not a list.
     */
    @POST("services/public/api/select_chile")
    suspend fun getArea(): Response<MObjectResponse<ACAreaDTO>>

    @POST("services/public/api/get_quincena")
    suspend fun getFortnight(@Body request: Any): Response<MDataResponse<ACFortnightDTO>>

    @POST("services/public/api/get_vacaciones")
    suspend fun getHolidays(@Body request: Any): Response<MDataResponse<ACHolidayRequestDTO>>

    @POST("services/public/api/get_licencias")
    suspend fun getLicences(@Body request: Any): Response<MDataResponse<ACMedicalRestDTO>>

    @POST("services/public/api/get_notascalidad")
    suspend fun getQualityNotes(@Body request: Any): Response<MDataResponse<ACQualityNotesDTO>>

    @POST("services/public/api/get_liquidaciones")
    suspend fun getLiquidations(@Body request: Any): Response<MDataResponse<ACDocLiquidationDTO>>

    @POST("services/public/api/get_certificados")
    suspend fun getCertificates(@Body request: Any): Response<MObjectResponse<ACDocDTO>>

    @POST("services/public/api/get_certificado_rentaliquida")
    suspend fun getTaxableLiCertificates(@Body request: Any): Response<MObjectResponse<ACDocDTO>>

    @POST("services/public/api/get_certificado_rentaimponible")
    suspend fun getTaxableInCertificates(@Body request: Any): Response<MObjectResponse<ACDocDTO>>

    @POST("services/public/api/get_reintegro")
    suspend fun getTaxableReCertificates(@Body request: Any): Response<MObjectResponse<ACDocDTO>>

    /**
     * The payload type is Any, so callers get no typed data back beyond the response wrapper.
     */
    @POST("services/public/api/send_licenciamedica")
    suspend fun sendMedicalLicense(@Body request: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/buzon_contacto")
    suspend fun sendMailbox(@Body request: Any): Response<MObjectResponse<Any>>

    @POST("services/public/api/save_request_vacation")
    suspend fun sendRequest(@Body request: Any): Response<MObjectResponse<ACHolidaySendRequestDTO>>
}
