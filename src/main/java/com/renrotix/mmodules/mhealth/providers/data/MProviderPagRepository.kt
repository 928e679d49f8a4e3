package com.renrotix.mmodules.mhealth.providers.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.domain.MProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository responsible for retrieving a list of [MProvider] from a remote service.
 *
 * - Uses [PagingSource] to support lazy loading and scrolling pagination.
 * - Supports search parameters like query term, location, service ID, and coordinates.
 */
class MProviderPagRepository: MRemoteRepository() {
    /**
     * Retrofit service to access provider API endpoints.
     */
    private val service: MProviderEndPoints by lazy {
        // Built on first access from the session client and reused by every paging source this
        // repository creates.
        secureRemote.createService(MProviderEndPoints::class.java)
    }

    /**
     * Fetch a paginated list of providers based on optional filters.
     *
     * @param query Text query to search providers.
     * @param serviceId ID of the requested service.
     * @param latitude Latitude to center the search location.
     * @param longitude Longitude to center the search location.
     * @param idLocation Specific location ID to filter providers.
     * @param idSupplierTypeList Supplier type IDs to filter providers.
     * @return A [Flow] of [PagingData] containing pages of [MProvider] results.
     */
    fun fetchProviders(
        query: String = "-1",
        serviceId: Long = -1L,
        latitude: Double = -12.0,
        longitude: Double = -77.0,
        idLocation: String = "-1",
        idSupplierTypeList: String = "-1",
    ): Flow<PagingData<MProvider>> {
        // The page size of 100 matches the size the data source requests. The source ignores
        // Paging's larger initial load size, so the first request also asks for 100.
        return Pager(
            config = PagingConfig(pageSize = 100),
            pagingSourceFactory = {
                MProviderPagDataSource(
                    raw = requiredSessionParameters().apply {
                        // The factory runs again after each invalidation, so these filters are
                        // applied to each new source. They overwrite any session entry with the
                        // same key.
                        put("query", query)
                        put("idlocation", idLocation)
                        put("rate", "-1")
                        put("idsuppliertype", idSupplierTypeList)
                        // Numeric filters are sent as text, so the default service ID becomes
                        // "-1".
                        put("idservice", serviceId.toString())
                        put("lat", latitude.toString())
                        put("lng", longitude.toString())
                    },
                    service = service
                )
            }
        ).flow.flowOn(Dispatchers.IO)
    }
}
