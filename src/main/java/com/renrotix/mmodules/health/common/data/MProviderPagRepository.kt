/*
 * Builds a Flow of paged providers that is collected on Dispatchers.IO. Whenever Pager needs a new
 * source, the factory calls requiredSessionParameters again and adds the search filters to it. It
 * then hands that map to a new MProviderPagDataSource, which adds the page and size fields on each
 * load.
 */
package com.renrotix.mmodules.health.common.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renrotix.v4.mcore.domain.MProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class MProviderPagRepository : MBaseHealthRepository() {

    fun fetchProviders(
        query: String = "-1",
        serviceId: Int = -1,
        latitude: Double = -12.0,
        longitude: Double = -77.0
    ): Flow<PagingData<MProvider>> =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                val raw = requiredSessionParameters().apply {
                    this["query"] = query
                    // Location, rate and supplier type are always sent as "-1". Only query,
                    // service id and coordinates come from the arguments.
                    this["idlocation"] = "-1"
                    this["rate"] = "-1"
                    this["idsuppliertype"] = "-1"
                    this["idservice"] = serviceId.toString()
                    this["lat"] = latitude.toString()
                    this["lng"] = longitude.toString()
                }
                MProviderPagDataSource(raw, service)
            }
        ).flow.flowOn(Dispatchers.IO)

}
