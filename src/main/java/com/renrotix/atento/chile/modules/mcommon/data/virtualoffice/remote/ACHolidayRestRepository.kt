/*
 * Reads the signed-in user's holiday records and submits new holiday requests through the lazily
 * created virtual-office service. Both calls switch to the IO dispatcher and wrap any thrown
 * exception in a Failure. fetchHolidays leaves status handling to processDataResponse and maps
 * each DTO to ACHolidayRequest. sendRequest checks the HTTP code and the body's status code
 * itself.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACHolidayRequest
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACHolidaySendRequest
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACHolidayRestRepository : MRemoteRepository() {
    private val service: ACVirtualOfficeEndPoints by lazy {
        wlSecureRemote.createService(ACVirtualOfficeEndPoints::class.java)
    }

    suspend fun fetchHolidays(): MDataListResult<ACHolidayRequest> = withContext(Dispatchers.IO){
        try {
            // Unlike the fortnight call, this map sends only the rut and no JWT token.
            val data = hashMapOf (
                "rut" to (currentSession()?.docNum ?: "")
            )
            val response = service.getHolidays(data)
            return@withContext processDataResponse(response).run {
                when (this) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(this.data.map { it.toACHolidayRequest() })
                    }
                    is MDataListResult.Failure -> MDataListResult.Failure(this.e)
                }
            }
        } catch (e:Exception) {
            return@withContext MDataListResult.Failure(e)
        }
    }

    /**
     * All four arguments are sent as strings as given, with no local checks on format or range.
     */
    suspend fun sendRequest(idAfilliate: String,cantDay: String,fechIni: String,fechFin: String): MDataResult<ACHolidaySendRequest> = withContext(Dispatchers.IO){
        try {
            val data = hashMapOf (
                "idafiliado" to idAfilliate,
                "cant_dias" to cantDay,
                "fecha_ini" to fechIni,
                "fecha_fin" to fechFin,
            )
            val response = service.sendRequest(data)
            // Only HTTP 200 goes on to status parsing; any other code falls through to the generic
            // MRemoteException below.
            if (response.isSuccessful && response.code() == 200) {
                // The body's status field decides the outcome. A null body matches neither known
                // code and ends in the else branch.
                return@withContext when(response.body()?.status)  {
                    MResponseStatus.SUCCESS.code -> {
                     // A missing payload still counts as success, with an empty request
                     MDataResult.Success(response.body()?.data?.toACHolidaySendRequest() ?: ACHolidaySendRequest())
                    }
                    // An expired token gets its own exception type, so callers can tell it apart
                    // from other failures.
                    MResponseStatus.TOKEN_EXPIRED.code -> MDataResult.Failure(MTokenRemoteException(response.body()!!.message))
                    else -> MDataResult.Failure(Exception(response.body()?.message))
                }
            }
            return@withContext MDataResult.Failure(MRemoteException())
        } catch (e:Exception) {
            return@withContext MDataResult.Failure(e)
        }
    }
}
