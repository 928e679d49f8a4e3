package com.renrotix.mmodules.mhealth.providers.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.domain.MProvider

/**
 * A [PagingSource] implementation that fetches paginated provider data from a remote service.
 *
 * Each request asks the service for up to 100 items of the requested page.
 *
 * When a page is fetched, the returned [MProviderDTO] items are converted into [MProvider].
 * A "next page" key is set only when the page has items; an empty page or an unknown error ends pagination.
 *
 * @property raw A [MutableMap] containing query parameters.
 * @property service The API interface used to fetch providers.
 * @constructor Create [MProviderPagDataSource]
 */
class MProviderPagDataSource(
    private val raw: MutableMap<String, String>,
    private val service: MProviderEndPoints
) : PagingSource<Int, MProvider>() {

    /**
     * Defines the refresh key to reload the data.
     *
     * @param state The current state of the PagingData.
     * @return The refresh key or `null` if undefined.
     */
    override fun getRefreshKey(state: PagingState<Int, MProvider>): Int? {
        // The refresh key is the previous key of the page nearest the anchor; with no anchor it is
        // null, so reloading starts again from page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey

        }
    }

    /**
     *  Loads the data for a specific page.
     * @param params Contains the key for the current page.
     * @return A LoadResult containing the page data or an error if something fails.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MProvider> {
        return try {
            val nextPage = params.key ?: 1
            // These keys are written into the same map on every load, so it holds only the last
            // request's values. The size stays 100 whatever load size Paging asks for.
            raw["sizep"] = 100.toString()
            raw["pag"] = nextPage.toString()
            val response = service.getProviders(raw)
            if (response.isSuccessful) {
                // Any 2xx code other than 200 becomes an error carrying the body's message.
                if (response.code() == 200) {
                    val providers: List<MProvider> = if (response.body()?.isSuccessful == true) {
                        response.body()?.data?.map {
                            it.toProvider()
                        } ?: emptyList()
                    } else {
                        // An unsuccessful body gives an empty page, which has no next key,
                        // so paging ends.
                        emptyList()
                    }
                    // Example: key 3 gives prevKey 2 and nextKey 4. The first load has no key, so
                    // it uses page 1 and has no prevKey.
                    LoadResult.Page(
                        data = providers,
                        prevKey = if (nextPage == 1) null else nextPage - 1,
                        nextKey = if (providers.isNotEmpty()) nextPage + 1 else null
                    )
                } else {
                    LoadResult.Error(MRemoteException(response.body()?.message))
                }
            } else {
                LoadResult.Error(MRemoteException(response.errorBody()?.string()))
            }
        } catch (exception: Exception) {
            // Exceptions from the request or from mapping become an error result and are not
            // rethrown.
            LoadResult.Error(exception)
        }
    }

}
