/*
 * Exposes the news endpoints as result objects and as a paging flow. Every call builds a fresh
 * request map that holds the stored JWT token plus the keys for that endpoint. The single-shot
 * calls run on Dispatchers.IO and turn any thrown exception into a Failure. getNew hands the
 * paging to ACNewPagDataSource, and its factory builds a new map for each source, so page numbers
 * written during loads stay in that source's own map.
 */
package com.renrotix.atento.chile.modules.mcommon.data.news

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.mcommon.model.ACNewCategory
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.data.remote.processResponse
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ACNewRepository: MRemoteRepository() {

    /**
     * Built from wlRemote on first access and reused by every later call.
     */
    private val service : ACNewEndPoints by lazy { wlRemote.createService(ACNewEndPoints::class.java) }

    suspend fun getCategory() : MDataListResult<ACNewCategory> = withContext(Dispatchers.IO) {
        try {
            val raw : MutableMap<String, Any> = mutableMapOf()

            // The token is read again on each call, so a token stored later applies to the next
            // request.
            raw["token"] = preferences.dynamicValue("JWT_TOKEN","")

            val response = service.getCategory(raw)

            return@withContext processDataResponse(response).run {
                when(this) {
                    is MDataListResult.Success<ACNewCategoryDTO> -> {
                        // Each DTO is converted with toCategory, and a Failure passes its
                        // exception through unchanged.
                        MDataListResult.Success<ACNewCategory>(this.data.map { it.toCategory() })
                    }
                    is MDataListResult.Failure -> MDataListResult.Failure(this.e)
                }
            }

        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    /**
     * The request carries only cat, token and page, with no page size. The pageSize of 10 only
     * guides how Pager schedules loads. flowOn moves the loading upstream onto Dispatchers.IO.
     */
    fun getNew(categoryId: Int) : Flow<PagingData<ACNew>> {
        return Pager(
            PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                val raw: MutableMap<String, Any> = mutableMapOf()

                raw["cat"] = categoryId

                raw["token"] = preferences.dynamicValue("JWT_TOKEN","")

                ACNewPagDataSource(raw,service)
            }
        ).flow.flowOn(Dispatchers.IO)
    }


    suspend fun getNewDetail(idNew: Int) : MDataResult<ACNew> = withContext(Dispatchers.IO) {
        try {
            val raw: MutableMap<String, Any> = mutableMapOf()

            raw["id"] = idNew

            raw["token"] = preferences.dynamicValue("JWT_TOKEN","")

            val response = service.getNewDetail(raw)

            if (response.isSuccessful) {
                return@withContext processResponse(response).run {
                    when(this) {
                        is MDataResult.Success<ACNewDTO?> -> {
                            // Null data throws MRemoteException inside the try, so the catch below
                            // returns it as a Failure.
                            return@withContext MDataResult.Success<ACNew>(this.data?.toNew() ?: throw MRemoteException())
                        }
                        is MDataResult.Failure -> MDataResult.Failure(this.e)
                    }
                }
            }

            // Reached only for an unsuccessful HTTP response, and wraps the error body text in the
            // Failure.
            return@withContext MDataResult.Failure(Exception(response.errorBody()?.string()))

        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

    /**
     * Fetches one fixed request, category -1 and page 1, without paging, and converts each DTO
     * with toNew.
     */
    suspend fun getNewDashboard() : MDataListResult<ACNew> = withContext(Dispatchers.IO) {
        try {
            val raw : MutableMap<String, Any> = mutableMapOf()

            raw["cat"] = -1

            raw["page"] = 1

            raw["token"] = preferences.dynamicValue("JWT_TOKEN","")

            val response = service.getNew(raw)

            return@withContext processDataResponse(response).run {
                when(this) {
                    is MDataListResult.Success<ACNewDTO> -> {
                        MDataListResult.Success<ACNew>(this.data.map { it.toNew() })
                    }
                    is MDataListResult.Failure -> MDataListResult.Failure(this.e)
                }
            }

        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

}
