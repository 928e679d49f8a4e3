package com.renrotix.mmodules.contacts.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MContact

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository class for managing [MContact] objects.
 */
class MContactRepository : MRemoteRepository() {

    /**
     * Built on first use, so the endpoint service is not created until a fetch runs.
     */
    private val service by lazy { secureRemote.createService(MContactEndPoints::class.java) }

    /**
     * Fetches a list of [MContact] objects from the remote API.
     *
     * @return The result of the API call. If successful, it yields a list of MContact objects.
     *         If there's an exception, it yields an exception.
     */
    suspend fun fetchContacts(): MDataListResult<MContact> {
        // The network call and DTO mapping run off the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = service.getContacts(requiredSessionParameters())
                val mContactsResult = response.processDataResponse()

                when (mContactsResult) {
                    is MDataListResult.Success -> {
                        // Rebuilt so the result carries MContact objects instead of the response
                        // DTOs.
                        MDataListResult.Success(
                            mContactsResult.data.map { it.toMContact() }, // Map the DTOs to a list of [MContact] objects.
                        )
                    }
                    is MDataListResult.Failure -> {
                        // Rewrapped with the same exception so the result type matches MContact.
                        MDataListResult.Failure(mContactsResult.e)
                    }
                }
            } catch (e: Exception) {
                // Any exception, including one from building the session parameters, becomes a
                // Failure instead of being thrown to the caller.
                MDataListResult.Failure(e)
            }
        }
    }
}
