/*
 * Loads news pages for the Paging library by writing the page number into the request map and
 * calling the news endpoint. The map arrives holding the creator's category and token, and each
 * load adds or overwrites its "page" entry. A 200 response becomes a Page whose keys point to the
 * neighbouring page numbers. Other status codes, an unsuccessful HTTP response or any thrown
 * exception become a LoadResult.Error.
 */
package com.renrotix.atento.chile.modules.mcommon.data.news

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException

import java.net.HttpURLConnection

private const val INITIAL_PAGE = 1

class ACNewPagDataSource(
    private val raw: MutableMap<String, Any>,
    private val service: ACNewEndPoints
) : PagingSource<Int, ACNew>(){
    /**
     * Reuses the prevKey of the page nearest the anchor, so an anchor inside page 3 refreshes from
     * 2. With no anchor it returns null, and the refresh starts at INITIAL_PAGE.
     */
    override fun getRefreshKey(state: PagingState<Int, ACNew>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ACNew> {
        return try {
            val position = params.key ?: INITIAL_PAGE
            raw.set("page", position)
            val response = service.getNew(raw)
            if (response.isSuccessful) {
                when(response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        // A body flag of false, or a missing body, both count as failure.
                        val failed = response.body()?.isSuccessful != true

                        val dataResp = if (!failed)
                            response.body()?.data?.map { it.toNew() } ?: emptyList()
                        else emptyList()

                        // No next page once a page comes back empty or the server reports an unknown error
                        val isLastPage = if (!failed)
                            dataResp.isEmpty()
                        else response.body()?.isUnknownError ?: false

                        // A failed body flagged as an unknown error ends paging with an empty page
                        // instead of an error. For example, page 4 then yields Page(empty, prevKey
                        // 3, nextKey null).
                        if (failed && !isLastPage) {
                            return LoadResult.Error(
                                MRemoteException(
                                    message = response.body()?.message
                                ))
                        }

                        // For example, position 1 with items gives prevKey null and nextKey 2, and
                        // an empty page 5 gives prevKey 4 and nextKey null.
                        return LoadResult.Page(
                            data = dataResp,
                            prevKey = if (position == INITIAL_PAGE) null else position - 1,
                            nextKey = if (!isLastPage) position + 1 else null
                        )
                    }
                    else -> {
                        // Any other success code, such as 204, is reported as an error carrying
                        // the body's message.
                        return LoadResult.Error(
                            MRemoteException(
                                message = response.body()?.message
                            ))
                    }
                }
            } else {
                // The message is the raw text of the HTTP error body.
                LoadResult.Error(MRemoteException(message = response.errorBody()?.string()))
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

}
