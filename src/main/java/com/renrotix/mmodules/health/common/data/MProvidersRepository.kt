/*
 * Fetches providers in a single request on Dispatchers.IO. It uses the same filters as the paged
 * repository, but with location "14" and page "1". processDataResponse turns the response into a
 * result. Success items are mapped to MProvider, and both failures and thrown exceptions come back
 * as Failure.
 */
package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MProvidersRepository : MBaseHealthRepository() {

    suspend fun fetchProviders(
        query: String = "-1",
        serviceId: Int = -1,
        latitude: Double = -12.0,
        longitude: Double = -77.0
    ): MDataListResult<MProvider> =
        withContext(Dispatchers.IO) {
            val raw = requiredSessionParameters().apply {
                this["query"] = query
                this["idlocation"] = "14"
                this["rate"] = "-1"
                this["idsuppliertype"] = "-1"
                this["idservice"] = serviceId.toString()
                this["sizep"] = ""
                this["pag"] = "1"
                this["lat"] = latitude.toString()
                this["lng"] = longitude.toString()
            }
            try {
                val response = service.getProviders(raw)
                // Failure is rebuilt with the same exception because the result's element type
                // changes from the response items to MProvider.
                val result = response.processDataResponse()
                when (result) {
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toProvider() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                // Any exception from the call or the mapping is returned as Failure, not thrown to
                // the caller.
                MDataListResult.Failure(e)
            }
        }

}
