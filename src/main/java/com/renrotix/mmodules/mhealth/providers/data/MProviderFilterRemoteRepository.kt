/*
 * Fetches filter option lists (locations, provider types and services) from a remote endpoint and
 * converts each response item into a domain object. Every method switches to the IO dispatcher and
 * builds a query map from the session parameters that MRemoteRepository supplies. It then passes
 * the endpoint call through processDataResponse and maps a Success list item by item, while a
 * Failure's error is passed through unchanged. Exceptions thrown inside each try block are
 * returned as Failure instead of propagating.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MProviderFilterRemoteRepository : MRemoteRepository(), MProviderFilterRepository {

    /**
     * The endpoint proxy is built on first use from secureRemote, so no service is created until
     * one of the fetch methods runs.
     */
    private val service by lazy {
        secureRemote.createService(MProviderEndPoints::class.java)
    }

    override suspend fun fetchLocations(
        mProviderLocationType: MLocationType,
        mIdParent: Int
    ): MDataListResult<MProviderLocation> {
        return withContext(Dispatchers.IO) {
            // The session parameters are read before the try block here, so an exception from
            // requiredSessionParameters reaches the caller instead of becoming a Failure;
            // fetchServices reads them inside its try.
            val query = requiredSessionParameters().apply {
                // Both values are sent as strings; for example an mIdParent of 15 goes out as
                // "15".
                put(key = "type", value = "${mProviderLocationType.type}")
                put(key = "idparent", value = "$mIdParent")
            }.also { log.d("type  ${mProviderLocationType.type}") }
            try {
                when (val result = service.getProviderLocation(query).processDataResponse()) {
                    is MDataListResult.Success -> {
                        // An empty data list maps to an empty Success rather than a Failure.
                        val data = result.data.map { it.toProviderLocation() }
                        MDataListResult.Success(data)
                    }
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (exception: Exception) {
                MDataListResult.Failure(exception)
            }
        }
    }

    override suspend fun fetchProviderType(): MDataListResult<MProviderType> {
        return withContext(Dispatchers.IO) {
            val query = requiredSessionParameters()
            try {
                when (val result = service.getProviderType(query).processDataResponse()) {
                    is MDataListResult.Success -> {
                        val data = result.data.map { it.toProviderType() }
                        MDataListResult.Success(data)
                    }
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (exception: Exception) {
                MDataListResult.Failure(exception)
            }
        }
    }

    override suspend fun fetchServices(): MDataListResult<MService> {
        return withContext(Dispatchers.IO) {
            try {
                val query = requiredSessionParameters()
                when (val result = service.getServices(query).processDataResponse()) {
                    is MDataListResult.Success -> {
                        val data = result.data.map { it.toMService() }
                        MDataListResult.Success(data)
                    }
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (exception: Exception) {
                MDataListResult.Failure(exception)
            }
        }
    }
}
