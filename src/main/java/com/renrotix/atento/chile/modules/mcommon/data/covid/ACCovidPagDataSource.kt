/*
 * Loads pages of COVID news from ACNewEndPoints for the Paging library and maps each item to
 * ACNew. Every load writes its page number into the parameter map it was given, so that map is
 * shared, mutable state for the life of this source. Pages are numbered from 1. A page with no
 * items, or one whose body reports an unknown error, ends paging, and any other failure becomes an
 * error result.
 */
package com.renrotix.atento.chile.modules.mcommon.data.covid

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renrotix.atento.chile.modules.mcommon.data.news.ACNewEndPoints
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException

/**
 * Pages are numbered from 1.
 */
private const val INITIAL_PAGE: Int = 1

class ACCovidPagDataSource (private val raw: MutableMap<String, Any>,
                            private val service: ACNewEndPoints): PagingSource<Int, ACNew>() {
    override fun getRefreshKey(state: PagingState<Int, ACNew>): Int? {
        // Refresh from the previous key of the page closest to the anchor position.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ACNew> {
        return try {
            var isLastPage = false
            // A null key means the first load, so it starts at page 1.
            val currentPage = params.key ?: INITIAL_PAGE
            // The map keeps the other entries its creator set, such as the token, and this value
            // replaces the page from the previous load.
            raw["page"] = currentPage
            val response = service.getCategoryCovid(raw)
            if (response.isSuccessful) {
                if (response.code() == 200) {
                    // An empty list or an unknown error ends paging. Any other body failure is
                    // returned as an error result.
                    val responseData = if (response.body()?.isSuccessful == true) {
                        val data = response.body()?.data
                        val news: List<ACNew> = data?.map {
                            it.toNew()
                        } ?: listOf()
                        isLastPage = news.isEmpty()
                        news
                    } else if (response.body()?.isUnknownError() == true) {
                        isLastPage = true
                        listOf()
                    } else return LoadResult.Error(MRemoteException(response.body()?.message))
                    // For example, page 1 with five items gives prevKey null and nextKey 2, and
                    // page 3 with no items gives prevKey 2 and nextKey null.
                    LoadResult.Page(
                            data = responseData,
                            prevKey = if (currentPage == INITIAL_PAGE) null else currentPage -1,
                            nextKey = if (isLastPage) null else currentPage + 1
                    )
                } else LoadResult.Error(MRemoteException(response.body()?.message))

            } else {
                // A non-2xx response passes the error body text as the exception message.
                LoadResult.Error(MRemoteException(response.errorBody()?.string()))
            }
        }catch (e: Exception) {
            // An exception from the call or from the mapping is returned as an error result and
            // does not propagate to the pager.
            LoadResult.Error(e)
        }
    }


}
