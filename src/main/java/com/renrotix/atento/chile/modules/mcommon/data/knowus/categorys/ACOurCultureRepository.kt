/*
 * Fetches the culture content through the secure remote and maps it to ACCulture. The request body
 * is a map holding the stored token. An unsuccessful HTTP status, a failed parsed result, an
 * absent payload and any thrown exception each end as MDataResult.Failure, so only a present
 * payload becomes Success.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACCulture
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACOurCultureRepository: MRemoteRepository() {

    private val service: ACKnowUsEndPoints by lazy {
        wlSecureRemote.createService(ACKnowUsEndPoints::class.java)
    }

    //Fetches our culture content
    suspend fun getOurCulture(): MDataResult<ACCulture> = withContext(Dispatchers.IO) {
        try {
            val params: MutableMap<String, String> = mutableMapOf()
            params["token"] = preferences.dynamicValue("JWT_TOKEN", "")

            val response = service.getCulture(params)
            // The HTTP status is checked first; processResponse is only reached for successful
            // responses.
            return@withContext if (response.isSuccessful) {
                val value = response.processResponse()
                when (value) {
                    is MDataResult.Success -> {
                        // A null payload has no culture to map, so it becomes a Failure with a
                        // generic MRemoteException.
                        value.data?.toCulture()
                            ?.let {
                                MDataResult.Success(it)
                            } ?: MDataResult.Failure(MRemoteException())
                    }
                    is MDataResult.Failure -> {
                        MDataResult.Failure(value.e)
                    }
                }
            } else {
                // The error body text, if any, becomes the exception message.
                MDataResult.Failure(Exception(response.errorBody()?.string()))
            }
        } catch (ex: Exception) {
            MDataResult.Failure(ex)
        }
    }
}
