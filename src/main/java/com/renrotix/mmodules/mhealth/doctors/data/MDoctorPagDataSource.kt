/*
 * Loads doctors a page at a time for the Paging library, writing the page number and a size of 100
 * into the filter map before each request and turning the reply into a page or an error. A refresh
 * restarts from the key getRefreshKey derives, and a null key means page 1.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.domain.MDoctor

class MDoctorPagDataSource(
    private val raw: MutableMap<String, String>,
    private val service: MDoctorEndPoints
) : PagingSource<Int, MDoctor>() {

    /**
     * Takes the previous key of the page nearest the anchor: an anchor in page 3 gives 2, and page
     * 1 gives null, so load starts again at 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MDoctor>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MDoctor> {
        try {
            val currentKey = params.key ?: 1

            raw["sizepag"] = 100.toString()
            raw["pag"] = currentKey.toString()

            val response = service.getDoctors(raw)
            var doctors: List<MDoctor> = listOf()

            if (response.isSuccessful) {
                if (response.code() == 200) {
                    val body = response.body()
                    if (body != null && body.isSuccessful) {
                        body.data?.let { data -> doctors = data.map { it.toDoctor() } }
                    }
                    // A failed body leaves the page empty, and an empty page marks the end of the list
                    return LoadResult.Page(
                        data = doctors,
                        prevKey = if (currentKey == 1) null else currentKey - 1,
                        nextKey = if (doctors.isEmpty()) null else currentKey + 1
                    )
                } else {
                    // A successful reply with a code other than 200 becomes an error carrying the
                    // body's message, which may be null.
                    val body = response.body()
                    return LoadResult.Error(MRemoteException(body?.message))
                }
            } else {
                return LoadResult.Error(MRemoteException(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
