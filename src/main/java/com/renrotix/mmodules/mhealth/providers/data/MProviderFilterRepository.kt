/*
 * Contract for loading provider filter options as domain objects: locations selected by an
 * MLocationType and a parent id, provider types, and services.
 */
package com.renrotix.mmodules.mhealth.providers.data

import com.renrotix.mmodules.health.common.data.enums.MLocationType
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService

/**
 * Source of the provider filter options.
 */
interface MProviderFilterRepository {

    /**
     * This is a suspending call, so it must be made from a coroutine or another suspend function.
     */
    suspend fun fetchLocations(mProviderLocationType: MLocationType, mIdParent: Int): MDataListResult<MProviderLocation>

    suspend fun fetchProviderType(): MDataListResult<MProviderType>

    suspend fun fetchServices(): MDataListResult<MService>
}
