/*
 * Exposes COVID news as a paged Flow and as single-item detail lookups, both through a lazily
 * created ACNewEndPoints service. Each request map carries the JWT_TOKEN preference, which
 * defaults to an empty string. The pager builds a new ACCovidPagDataSource with a fresh map on
 * every factory call, and its upstream runs on Dispatchers.IO. The detail lookup also runs on IO
 * and returns every outcome as an MDataResult instead of throwing.
 */
package com.renrotix.atento.chile.modules.mcommon.data.covid

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewEndPoints
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ACCovidRepository : MRemoteRepository() {

    private val service: ACNewEndPoints by lazy {
        wlRemote.createService(ACNewEndPoints::class.java)
    }

    fun getCovid(): Flow<PagingData<ACNew>> {
        return Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = {
                    ACCovidPagDataSource(mutableMapOf<String,Any>().also {
                        // The token is read again on each factory call, so a refreshed source uses
                        // the stored value at that moment.
                        it["token"] = preferences.dynamicValue("JWT_TOKEN", "")
                    }, service)
                }
        ).flow.flowOn(Dispatchers.IO)
    }

    suspend fun getNewCovidDetail(idNewCovid: Int): MDataResult<ACNew> =
            withContext(Dispatchers.IO) {
                try {
                    val map = mutableMapOf<String, Any>().also {
                        it["id"] = idNewCovid
                        it["token"] = preferences.dynamicValue("JWT_TOKEN", "")
                    }
                    val response = service.getNewDetail(map)
                    if (response.isSuccessful) {
                        when(val result = processResponse(response)) {
                            is MDataResult.Success -> {
                                // A success that carries no data is reported as a failure with an
                                // MRemoteException that has no message.
                                result.data?.let {
                                    MDataResult.Success(data = it.toNew())
                                } ?: MDataResult.Failure(e = MRemoteException())
                            }
                            is MDataResult.Failure -> {
                                MDataResult.Failure(e = result.e)
                            }
                        }
                    } else MDataResult.Failure(e = Exception(response.errorBody()?.string()))
                } catch (e: Exception) {
                    // Exceptions from the request or the mapping become a Failure.
                    MDataResult.Failure(e)
                }
            }
}
