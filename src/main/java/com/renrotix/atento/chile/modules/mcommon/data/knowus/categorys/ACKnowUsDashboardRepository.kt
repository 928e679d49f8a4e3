/*
 * Loads the sub-functionalities of one functionality from the common endpoints and turns them into
 * ACItemKnowUs items. The call runs on the IO dispatcher and sends the session parameters plus the
 * functionality id. Every outcome, thrown exceptions included, is returned as an MDataListResult.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys

import com.renrotix.atento.chile.modules.mcommon.data.ACCommonEndPoints
import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACItemKnowUs
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACKnowUsDashboardRepository: MRemoteRepository() {
    init {
        // Runs in init, so the setting is in place before any fetch can run.
        setCompatibilityV3(true)
    }

    private val service: ACCommonEndPoints by lazy {
        remote.createService(ACCommonEndPoints::class.java)
    }

    suspend fun fetchSubFunctionalities(functionalityId: Int): MDataListResult<ACItemKnowUs> = withContext(Dispatchers.IO) {
        try {
            val params = requiredV3SessionParameters()
            params["idfuncionalidad"] = functionalityId.toString()

            // Success data is mapped item by item; a Failure is rebuilt with the same exception so
            // the element type matches ACItemKnowUs.
            when (val result = service.fetchSubFunctionalities(params).processDataResponse()) {
                is MDataListResult.Success -> {
                    MDataListResult.Success(result.data.map { value -> value.toACItemKnowUs() })
                }
                is MDataListResult.Failure -> {
                    MDataListResult.Failure(result.e)
                }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }
}
