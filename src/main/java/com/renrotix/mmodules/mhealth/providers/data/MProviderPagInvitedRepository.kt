package com.renrotix.mmodules.mhealth.providers.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.domain.MProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository responsible for retrieving a list of [MProvider] from a remote service.
 */
class MProviderPagInvitedRepository: MRemoteRepository() {
    /**
     * Retrofit service to access provider API endpoints.
     */
    private val service: MProviderEndPoints by lazy {
        // Built on first access from the invited client and reused by every paging source this
        // repository creates.
        secureRemoteInvited.createService(MProviderEndPoints::class.java)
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
        // Paging is configured for 30 items per page, but the data source asks the service for 100
        // on every request. Loading runs on the IO dispatcher.
        return Pager(
            config = PagingConfig(pageSize = 30),
            pagingSourceFactory = {
                MProviderPagDataSource(
                    raw = requiredSessionInvitedParameters().apply {
                        // The factory runs again after each invalidation, so these filters are
                        // applied to each new source. They overwrite any session entry with the
                        // same key.
                        put("query", query)
                        put("idlocation", idLocation)
                        put("rate", "-1")
                        put("idsuppliertype", idSupplierTypeList)
                        put("idservice", serviceId.toString())
                        // Coordinates are sent as Double text, so the defaults become "-12.0" and
                        // "-77.0".
                        put("lat", latitude.toString())
                        put("lng", longitude.toString())
                    },
                    service = service
                )
            }
        ).flow.flowOn(Dispatchers.IO)
    }
}
