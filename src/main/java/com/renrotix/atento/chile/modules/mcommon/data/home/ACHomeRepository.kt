/*
 * Fetches the main functionality list from the remote common endpoints on the IO dispatcher,
 * passing the V3 session parameters, and maps each returned item to MFunctionality. Results come
 * back as an MDataListResult rather than as thrown errors.
 */
package com.renrotix.atento.chile.modules.mcommon.data.home

import com.renrotix.atento.chile.modules.mcommon.data.ACCommonEndPoints
import com.renrotix.atento.chile.modules.mcommon.data.FunctionalityDTO
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MFunctionality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACHomeRepository: MRemoteRepository() {
    init {
        compatibilityV3 = true
    }

    private val service by lazy {
        remote.createService(ACCommonEndPoints::class.java)
    }

    suspend fun fetchMainFunctionalities(): MDataListResult<MFunctionality> = withContext(Dispatchers.IO) {
        try {
            // A Failure is rebuilt with the same error because its element type must change along
            // with the mapped Success.
            processDataResponse(service.fetchFunctionalities(requiredV3SessionParameters())).let { result ->
                when (result) {
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toMFunctionality() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            }
        } catch (e: Exception) {
            // Errors from the call, from response processing or from mapping all end as a Failure.
            MDataListResult.Failure(e)
        }
    }
}
