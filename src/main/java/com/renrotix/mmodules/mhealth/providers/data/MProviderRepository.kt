/*
 * Fetches provider data through a lazily built remote service and converts the response DTOs into
 * domain models. Each suspend method runs on the IO dispatcher, starts from the session
 * parameters, adds its own query keys, calls one endpoint and maps the processed result. Callers
 * get a Success or Failure value rather than a thrown exception.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.common.data.MSpecialtyDTO
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MSpecialty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementación de la fuente de datos para proveedores.
 * Usa servicios remotos.
 */
class MProviderRepository : MRemoteRepository() {

    /**
     * Built from secureRemote on first access, so the endpoint proxy is created once per
     * repository instance and only when a fetch first runs.
     */
    private val service : MProviderEndPoints by lazy {
        secureRemote.createService(MProviderEndPoints::class.java)
    }

    suspend fun fetchSpecialties(providerId : Int) : MDataListResult<MSpecialty> =
        withContext(Dispatchers.IO) {
            val queryParameters = requiredSessionParameters().apply {
                this["idsupplier"] = providerId.toString()
            }

            try {
                // A Failure from processing is rewrapped as a new Failure with the same exception
                // because the element type changes to MSpecialty. Any exception thrown by the call
                // or by the mapping is caught below and also returned as Failure.
                when (val response = service.getSpecialties(queryParameters).processDataResponse()) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(response.data.map { it.toSpecialty() })
                    }
                    is MDataListResult.Failure -> {
                        MDataListResult.Failure(response.e)
                    }
                }
            } catch (e : Exception) {
                MDataListResult.Failure(e)
            }
        }

    suspend fun fetchProvider(providerId : Int) : MDataResult<MProvider> =
        withContext(Dispatchers.IO) {
            val queryParameters = requiredSessionParameters().apply {
                this["idsupplier"] = providerId.toString()
            }

            try {
                when (val response = service.getProviderDetail(queryParameters).processResponse()) {
                    is MDataResult.Success -> {
                        // A successful response with no body still yields Success, holding a
                        // default MProvider.
                        MDataResult.Success(response.data?.toProvider() ?: MProvider())
                    }
                    is MDataResult.Failure -> {
                        MDataResult.Failure(response.e)
                    }
                }
            } catch (e : Exception) {
                MDataResult.Failure(e)
            }
        }

    suspend fun fetchProvidersForMap(
        query : String = "-1",
        serviceId : Long =-1L,
        latitude : Double = -12.0,
        longitude : Double = -77.0,
        idLocation : String = "-1",
        idSupplierTypeList : String = "-1",
    ) : MDataListResult<MProvider> =
        withContext(Dispatchers.IO) {
            // Every filter is sent as a string, and the "-1" defaults and the fixed rate pass
            // through unchanged. The request always asks for page 1 with a page size of 200, so
            // later pages are never requested.
            val queryParameters = requiredSessionParameters().apply {
                this["query"] = query
                this["idlocation"] = idLocation
                this["rate"] = "-1"
                this["idsuppliertype"] = idSupplierTypeList
                this["idservice"] = serviceId.toString()
                this["sizep"] = "200"
                this["pag"] = "1"
                this["lat"] = latitude.toString()
                this["lng"] = longitude.toString()
            }

            try {
                when (val response = service.getProviders(queryParameters).processDataResponse()) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(response.data.map { it.toProvider() })
                    }
                    is MDataListResult.Failure -> {
                        MDataListResult.Failure(response.e)
                    }
                }
            } catch (e : Exception) {
                MDataListResult.Failure(e)
            }
        }

}
