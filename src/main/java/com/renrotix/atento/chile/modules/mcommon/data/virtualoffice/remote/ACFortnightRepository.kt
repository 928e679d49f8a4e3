/*
 * Fetches the signed-in user's fortnight list from a remote endpoint and maps each DTO to an
 * ACFortnight. The service is created from the secure remote client on first use. Fortnight runs
 * on the IO dispatcher, sends the stored JWT together with the session's document number, and
 * returns any thrown exception as a Failure instead of rethrowing it.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACFortnight
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACFortnightRepository : MRemoteRepository() {
    private val service: ACVirtualOfficeEndPoints by lazy {
        wlSecureRemote.createService(ACVirtualOfficeEndPoints::class.java)
    }

    suspend fun Fortnight(): MDataListResult<ACFortnight> = withContext(Dispatchers.IO){
        try {
            // With no session, the rut is sent as an empty string rather than stopping the call
            // locally.
            val data = mapOf (
                "token" to preferences.dynamicValue("JWT_TOKEN",""),
                "rut" to (currentSession()?.docNum ?: ""))
            val response = service.getFortnight(data)
            return@withContext processDataResponse(response).run {
                when (this) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(this.data.map { it.toFortnight() })
                    }
                    is MDataListResult.Failure -> MDataListResult.Failure(this.e)
                }
            }
        } catch (e:Exception) {
            return@withContext MDataListResult.Failure(e)
        }
    }
}
