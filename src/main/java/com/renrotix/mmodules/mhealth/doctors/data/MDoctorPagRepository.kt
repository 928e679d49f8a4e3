/*
 * Builds the paged stream of doctors matching a set of filters, each defaulting to "-1", with
 * pages of 100 loaded on Dispatchers.IO. The endpoint service is created lazily once per
 * repository and shared by every paging source the pager creates.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.domain.MDoctor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class MDoctorPagRepository : MRemoteRepository() {
    private val service by lazy { secureRemote.createService(MDoctorEndPoints::class.java) }

    fun fetchDoctors(
        query: String = "-1",
        specialtyId: String = "-1",
        supplierId: String = "-1",
        startHour: String = "-1",
        endHour: String = "-1",
        day: String = "-1",
        locationId: String = "-1"
    ): Flow<PagingData<MDoctor>> {

        return Pager(
            PagingConfig(100),
            pagingSourceFactory = {
                MDoctorPagDataSource(
                    requiredSessionParameters().apply {
                        put("idspecialty", specialtyId)
                        put("idsupplier", supplierId)
                        put("query", query)
                        put("starthour", startHour)
                        put("endhour", endHour)
                        put("day", day)
                        put("idlocation", locationId)
                    }, service
                )
            }
        ).flow.flowOn(Dispatchers.IO)
    }
}
