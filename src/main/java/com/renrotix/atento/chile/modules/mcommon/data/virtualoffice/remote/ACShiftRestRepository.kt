/*
 * Fetches the shifts for a date range over wlSecureRemote and maps them to ACShift objects. The
 * endpoint service is built lazily on first use. fetchShifts builds the request body and runs on
 * the IO dispatcher. Error responses and thrown exceptions both come back as a Failure instead of
 * propagating.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACShift
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACShiftRestRepository : MRemoteRepository() {

    private val service by lazy {
        wlSecureRemote.createService(ACVirtualOfficeEndPoints::class.java)
    }

    suspend fun fetchShifts(startDate: String, endDate: String): MDataListResult<ACShift> =
        withContext(Dispatchers.IO) {
            try {
                // With no current session, rut is sent as an empty string rather than the call
                // failing.
                val params = hashMapOf(
                    "rut" to (currentSession()?.docNum ?: ""),
                    "fechainicio" to startDate,
                    "fechafin" to endDate
                )
                val response = service.getShifts(params)
                when (val result = response.processDataResponse()) {
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toACShift() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }

}
