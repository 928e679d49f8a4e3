/*
 * Declares one Retrofit login call: a suspending POST with any body object, answered by
 * MDataResponse wrapping ACLoginResponseDTO.
 */
package com.renrotix.atento.chile.modules.mauthentication.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ACAuthenticationEndPoints {
    @POST(value = "services/public/login_user")
    suspend fun login(@Body params: Any): Response<MDataResponse<ACLoginResponseDTO>>
}
