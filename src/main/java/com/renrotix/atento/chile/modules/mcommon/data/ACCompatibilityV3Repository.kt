/*
 * Fetches the secondary menu items for one functionality and maps them to ACItem. The service is
 * built lazily from the shared remote client on first use, and v3 compatibility is switched on at
 * construction, before any call.
 */
package com.renrotix.atento.chile.modules.mcommon.data

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACItem
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACCompatibilityV3Repository : MRemoteRepository() {

    private val service: ACCommonEndPoints by lazy {
        remote.createService(ACCommonEndPoints::class.java)
    }

    //Habilitamos la compatibilidad para la respuesta v3
    init {
        setCompatibilityV3(true)
    }

    suspend fun fetchSubFunctionalities(functionalityId: Int): MDataListResult<ACItem> {
        // Runs on the IO dispatcher so a caller on the main thread is not blocked.
        return withContext(Dispatchers.IO) {
            try {
                // Starts from the session parameters v3 requires and adds the functionality id as
                // a string, so 7 is sent as "7".
                val specialParameters = requiredV3SessionParameters().apply {
                    put("idfuncionalidad", functionalityId.toString())
                }
                specialParameters
                    .let {
                        service.fetchSubFunctionalities(it)
                    }
                    .processDataResponse()
                    .let {
                        // Success items are mapped one by one with toACItem; a Failure keeps its
                        // original exception.
                        when (it) {
                            is MDataListResult.Success -> MDataListResult.Success(it.data.map { item -> item.toACItem() })
                            is MDataListResult.Failure -> MDataListResult.Failure(it.e)
                        }
                    }
            } catch (e: Exception) {
                // Any exception, from the network or the mapping, comes back as a Failure instead
                // of being thrown.
                MDataListResult.Failure(e)
            }
        }
    }
}
