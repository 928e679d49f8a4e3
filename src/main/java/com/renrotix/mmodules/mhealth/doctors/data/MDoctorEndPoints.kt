/*
 * Declares the Retrofit calls for the doctor list and one doctor's detail. Both POST an arbitrary
 * body through the configured converter and return the raw Response, so callers check the HTTP
 * status themselves. Both are suspend functions and must run in a coroutine.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MDoctorEndPoints {

    @POST("services/public/api/get_medicos")
    suspend fun getDoctors(@Body raw: Any): Response<MDataResponse<MDoctorDTO>>

    @POST("services/public/api/get_medico")
    suspend fun getDoctorDetail(@Body raw: Any): Response<MObjectResponse<MDoctorDTO>>
}
