/*
 * Fetches the current user's quality notes from a remote endpoint on the IO dispatcher. It sends
 * the stored token and the session's document number as query parameters, then converts each
 * returned DTO into a domain object. Every outcome, including thrown exceptions, comes back as an
 * MDataListResult instead of propagating.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACQualityNotes
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACQualityNotesRepository : MRemoteRepository() {

    /**
     * The service is built on first use and then reused for later calls.
     */
    private val service: ACVirtualOfficeEndPoints by lazy {
        wlSecureRemote.createService(ACVirtualOfficeEndPoints::class.java)
    }

    suspend fun qualityNotes(): MDataListResult<ACQualityNotes> = withContext(Dispatchers.IO) {
        try {
            val queries = mutableMapOf<String, String>()
            // Sends "" when no token is stored.
            queries["token"] = preferences.dynamicValue("JWT_TOKEN", "")
            // Sends an empty rut when there is no current session.
            queries["rut"] = currentSession()?.docNum.orEmpty()
            // On success, each DTO is mapped in order through toQualityNotes; a failure keeps its
            // original error.
            return@withContext when (val response = service.getQualityNotes(queries).processDataResponse()) {
                is MDataListResult.Success -> MDataListResult.Success(response.data.map { it.toQualityNotes() })
                is MDataListResult.Failure -> MDataListResult.Failure(response.e)
            }
        } catch (e: Exception) {
            // Any exception from building the query, the call or the mapping becomes a Failure.
            return@withContext MDataListResult.Failure(e)
        }
    }
}
