/*
 * Runs the guest endpoints on the IO dispatcher and returns each outcome as a result object
 * instead of throwing. Banner loading passes the response through processDataResponse and keeps
 * only the image strings. Applying builds the registration body around the CV file, then checks
 * the HTTP status and the body's success flag.
 */
package com.renrotix.atento.chile.modules.mcommon.data.guest

import com.renrotix.atento.chile.modules.mcommon.data.FileWithBase64
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACGuestRegistrationRepository : MRemoteRepository() {

    /**
     * The service is created on first use from the inherited remote client and then reused for the
     * life of this repository.
     */
    private val service: ACGuestEndPoints by lazy {
        wlRemote.createService(ACGuestEndPoints::class.java)
    }

    suspend fun getBanners(): MDataListResult<String> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = service.getBanners()

            processDataResponse(response).let { result ->
                when (result) {
                    is MDataListResult.Success -> {
                        // A null image becomes an empty string, so the list keeps one entry per
                        // banner; for example, two banners with one image missing give two
                        // entries, one of them empty.
                        MDataListResult.Success(result.data.map { it.image.orEmpty() })
                    }

                    is MDataListResult.Failure -> {
                        MDataListResult.Failure(result.e)
                    }
                }
            }
        } catch (ex: Exception) {
            // Exceptions from the call or from parsing are returned as a failure rather than
            // passed on.
            MDataListResult.Failure(ex)
        }
    }

    suspend fun apply(
        rut: String,
        name: String?,
        lastName: String?,
        secondLastName: String?,
        email: String?,
        phone: String,
        birthday: String,
        nationality: String,
        address: String,
        city: String,
        region: String,
        higherEducation: String,
        disability: String,
        fileName: String,
        fileBase64: String,
        jobOffer: String = ""
    ): MDataResult<String> =
        withContext(Dispatchers.IO) {
            try {

                val file = FileWithBase64(
                    fileName,
                    fileBase64
                )
                val raw = ACGuestRegistrationRaw(
                    id = rut,
                    name = name,
                    lastName = lastName,
                    secondLastName = secondLastName,
                    email = email,
                    phone = phone,
                    birthday = birthday,
                    nationality = nationality,
                    address = address,
                    city = city,
                    region = region,
                    higherEducation = higherEducation,
                    disability = disability,
                    jobOffer = jobOffer,
                    cv = file
                )
                val response = service.apply(raw)
                if (response.isSuccessful) {
                    // isSuccessful accepts codes 200 to 299, but only 200 goes on; a 201 reply
                    // fails with the HTTP status message.
                    if (response.code() != 200) {
                        MDataResult.Failure(Exception(response.message()))
                    } else {
                        val body = response.body()
                        // A 200 reply still fails when the body is missing or does not report
                        // success; the failure then carries the body's message, which is null when
                        // there is no body.
                        if (body != null && body.isSuccessful())
                            MDataResult.Success("")
                        else
                            MDataResult.Failure(Exception(body?.message))
                    }
                } else {
                    // A reply outside 2xx gives a generic remote exception, and the error body is
                    // not read.
                    MDataResult.Failure(MRemoteException())
                }

            } catch (ex: Exception) {
                MDataResult.Failure(ex)
            }
        }


}
