/*
 * Loads provider locations of one location type under a parent id, running on the IO dispatcher.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MProviderLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MLocationRepository : MBaseHealthRepository() {

    suspend fun fetchLocations(
        mLocationType: MLocationType,
        mIdParent: Int
    ): MDataListResult<MProviderLocation> = withContext(Dispatchers.IO) {
        // Adds the type and parent id to the session parameters from the base repository, calls
        // the service, and unwraps the response with processDataResponse.
        val params = requiredSessionParameters()
        params["type"] = mLocationType.type.toString()
        params["idparent"] = mIdParent.toString()
        // A Failure from response processing is re-wrapped with the same exception. Anything
        // thrown by the call or by the DTO mapping is caught and returned as Failure, so callers
        // never see an exception.
        try {
            val dtoResponse = getService().getLocation(params)
            when (val result = processDataResponse(dtoResponse)) {
                is MDataListResult.Success -> {
                    // Each DTO becomes an MProviderLocation, keeping the list order.
                    MDataListResult.Success(result.data.map { dto ->
                        dto.toProviderLocation()
                    })
                }
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }
}
