/*
 * Retrofit interface with one suspend POST that sends any body object and returns the contacts
 * wrapped in an MDataResponse.
 */
package com.renrotix.mmodules.contacts.data

import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MContactEndPoints {

    @POST("services/public/api/get_contactos")
    suspend fun getContacts(@Body raw: Any): Response<MDataResponse<MContactDTO>>
}
