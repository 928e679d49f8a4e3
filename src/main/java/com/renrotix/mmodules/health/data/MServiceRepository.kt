/*
 * Fetches the service list on the IO dispatcher through an endpoint created from secureRemote. The
 * session parameters are sent with the request, and every DTO in the response is mapped to
 * MService.
 */
package com.renrotix.mmodules.health.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MServiceRepository : MRemoteRepository() {

    /**
     * Lazy, so the endpoint is created on the first fetch and then reused.
     */
    private val service by lazy {
        secureRemote.createService(MServiceEndPoints::class.java)
    }

    /**
     * Any exception raised while building, sending or processing the request is returned as
     * Failure rather than thrown, so callers only branch on the result.
     */
    suspend fun fetchServices(): MDataListResult<MService> = withContext(Dispatchers.IO) {
        try {
            service.getServices(requiredSessionParameters()).processDataResponse()
                .let { response ->
                    when(response) {
                        is MDataListResult.Success -> MDataListResult.Success(response.data.map { it.toMService() })
                        is MDataListResult.Failure -> MDataListResult.Failure(response.e)
                    }
                }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }
}
