/*
 * Loads the sub-items of one functionality through ACCommonEndPoints and converts each
 * FunctionalityDTO into an ACItem. compatibilityV3 is set during construction, before any fetch
 * can run. requiredV3SessionParameters supplies the base request map, and the functionality id is
 * added to it. Error responses and exceptions both come back as a Failure result.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.ACCommonEndPoints
import com.renrotix.atento.chile.modules.mcommon.data.FunctionalityDTO
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACItem
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACVirtualOfficeDashboardRepository : MRemoteRepository() {
    init {
        compatibilityV3 = true
    }

    private val service by lazy {
        remote.createService(ACCommonEndPoints::class.java)
    }
    suspend fun fetchSubFunctionalities(functionalityId: Int) : MDataListResult<ACItem> =
        withContext(Dispatchers.IO) {
            try {
                val params = requiredV3SessionParameters()
                // The id is sent as text, so 12 goes out as "12" under idfuncionalidad next to the
                // session parameters.
                params["idfuncionalidad"] = functionalityId.toString()

                val response = service.fetchSubFunctionalities(params)

                when (val result = response.processDataResponse()) {
                    is MDataListResult.Success -> MDataListResult.Success(
                        result.data.map { dto: FunctionalityDTO -> dto.toACItem() }
                    )
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }

}
