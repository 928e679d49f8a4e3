/*
 * Loads providers page by page for the paging library by writing the page number and a fixed page
 * size into the shared query map before each getProviders call. A 200 response whose body reports
 * success becomes a page, and other responses become LoadResult.Error. Exceptions thrown while
 * loading are also returned as LoadResult.Error. Pages start at 1, and the previous and next keys
 * are one below and one above the loaded page.
 */
package com.renrotix.mmodules.health.common.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.domain.MProvider

class MProviderPagDataSource(
    private val raw: MutableMap<String, String>,
    private val service: MCommonPoints
) : PagingSource<Int, MProvider>() {

    /**
     * The refresh key is the prevKey of the page nearest the anchor. If the anchor sits in page 3,
     * the key is 2. With no anchor or no nearby page the key is null, so the load starts at page
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MProvider>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MProvider> =
        try {
            val nextPageNumber = params.key ?: 1
            // The map is changed in place, so it keeps the last page requested. The size sent is
            // always 100, not params.loadSize.
            raw["sizep"] = 100.toString()
            raw["pag"] = nextPageNumber.toString()
            val response = service.getProviders(raw)
            val data = if (response.isSuccessful) {
                when (response.code()) {
                    200 -> {
                        var dataResponse: List<MProvider> = emptyList()
                        // No further page when this one is empty or the server reports no success
                        val isEmpty = if (response.body()?.isSuccessful() == true) {
                            dataResponse =
                                response.body()?.data?.map { it.toProvider() } ?: emptyList()
                            dataResponse.isEmpty()
                        } else
                            true
                        LoadResult.Page(
                            data = dataResponse,
                            prevKey = if (nextPageNumber == 1) null else nextPageNumber - 1,
                            nextKey = if (isEmpty) null else nextPageNumber + 1
                        )
                    }

                    else -> LoadResult.Error(MRemoteException(response.body()?.message))
                }
            } else {
                // An unsuccessful response carries its error body text as the exception message.
                LoadResult.Error(MRemoteException(response.errorBody()?.string()))
            }
            data
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

}
