/*
 * Fetches a provider's details, its specialties and providers for a map view through the invited
 * session. The service comes from secureRemoteInvited, and every query starts from
 * requiredSessionInvitedParameters. Each method runs on the IO dispatcher, builds its query,
 * unwraps the response with processDataResponse or processResponse, and maps the payload into
 * domain objects. Exceptions from the call are returned as Failure.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MProviderInvitedRepository : MRemoteRepository() {

    /**
     * Created lazily on the first fetch, from the invited remote rather than secureRemote.
     */
    private val service by lazy {
        secureRemoteInvited.createService(MProviderEndPoints::class.java)
    }

    suspend fun fetchSpecialties(providerId: Int): MDataListResult<MSpecialty> {
        return withContext(Dispatchers.IO) {
            val query = requiredSessionInvitedParameters().apply {
                // The provider id travels as the idsupplier parameter, for example 42 becomes
                // "42"; fetchProvider sends it the same way.
                put("idsupplier", "$providerId")
            }
            try {
                when (val result =
                    service.getSpecialties(query).processDataResponse()) {
                    is MDataListResult.Success -> {
                        val data = result.data.map { it.toSpecialty() }
                        MDataListResult.Success(data)
                    }
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }
    }

    suspend fun fetchProvider(providerId: Int): MDataResult<MProvider> {
        return withContext(Dispatchers.IO) {
            val query = requiredSessionInvitedParameters().apply {
                put("idsupplier", "$providerId")
            }
            try {
                when (val result = service.getProviderDetail(query).processResponse()) {
                    is MDataResult.Success -> {
                        // A Success with null data is turned into a Success holding a
                        // default-constructed MProvider, so this method never returns a Success
                        // carrying null.
                        val data = result.data?.toProvider() ?: MProvider()
                        MDataResult.Success(data)
                    }
                    is MDataResult.Failure -> MDataResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataResult.Failure(e)
            }
        }
    }

    /**
     * Each filter defaults to -1, as a string or a number, and is sent to the endpoint exactly as
     * given; latitude and longitude default to fixed coordinates when the caller passes none.
     */
    suspend fun fetchProvidersForMap(
        query: String = "-1",
        serviceId: Long = -1,
        latitude: Double = -12.000000,
        longitude: Double = -77.000000,
        idLocation: String = "-1",
        idSupplierTypeList: String = "-1",
    ): MDataListResult<MProvider> {
        return withContext(Dispatchers.IO) {
            val queryParameters = requiredSessionInvitedParameters().apply {
                put("query", query)
                put("idlocation", idLocation)
                put("rate", "-1")
                put("idsuppliertype", idSupplierTypeList)
                put("idservice", "$serviceId")
                // sizep and pag are fixed at "200" and "1" for every call, whatever the filters.
                put("sizep", "200")
                put("pag", "1")
                // Doubles are written with Kotlin's toString, so the default latitude -12.000000
                // is sent as "-12.0".
                put("lat", "$latitude")
                put("lng", "$longitude")
            }
            try {
                when (val result = service.getProviders(queryParameters).processDataResponse()) {
                    is MDataListResult.Success -> {
                        val data = result.data.map { it.toProvider() }
                        MDataListResult.Success(data)
                    }
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }
    }
}
