/*
 * Fetches lists of functionalities and functionality groups from a remote service and turns each
 * response into a domain result. Each suspend method moves to the IO dispatcher and calls one
 * endpoint with the session parameters. Any exception from the call or from processing comes back
 * as a Failure rather than being thrown. On success the list is mapped item by item into domain
 * objects. The endpoint service is built once, on first use, and shared by all three methods.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MFunctionality
import com.renrotix.v4.mcore.domain.MGroupFunctionality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MFunctionalityRepository : MRemoteRepository() {
    /**
     * The first access happens inside each method's try block, so an error while building the
     * service becomes a Failure.
     */
    private val service: MFunctionalityEndPoints by lazy {
        secureRemote.createService(MFunctionalityEndPoints::class.java)
    }

    suspend fun fetchMainFunctionalities(): MDataListResult<MFunctionality> = withContext(Dispatchers.IO) {
        // Call for data
        val response = try {
            service.getFunctionalities(requiredSessionParameters())
        } catch (e: Exception) {
            // Leaves the whole withContext block at once, so no processing runs for a failed call.
            return@withContext MDataListResult.Failure(e)
        }
        // Process data
        try {
            // This second try catches errors from processDataResponse and from the per-item
            // mapping.
            when (val result = processDataResponse(response)) {
                is MDataListResult.Success -> {
                    MDataListResult.Success(result.data.map { it.toMFunctionality() })
                }
                is MDataListResult.Failure -> {
                    // Moves the same exception into a new Failure for the domain-typed result.
                    MDataListResult.Failure(result.e)
                }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun fetchSubFunctionalities(idFunctionality: Long): MDataListResult<MFunctionality> = withContext(Dispatchers.IO) {
        // Arrange parameters
        val params = requiredSessionParameters()
        // Adds the id as text under idfunctionality next to the session parameters, so 42 is sent
        // as "42".
        params["idfunctionality"] = idFunctionality.toString()
        // Call for data
        val response = try {
            service.getSubFunctionalities(params)
        } catch (e: Exception) {
            return@withContext MDataListResult.Failure(e)
        }
        // Process data
        try {
            when (val result = processDataResponse(response)) {
                is MDataListResult.Success -> {
                    MDataListResult.Success(result.data.map { it.toMFunctionality() })
                }
                is MDataListResult.Failure -> {
                    MDataListResult.Failure(result.e)
                }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun fetchGroupFunctionalities(): MDataListResult<MGroupFunctionality> = withContext(Dispatchers.IO) {
        // Call for data
        val response = try {
            service.getGroupFunctionalities(requiredSessionParameters())
        } catch (e: Exception) {
            return@withContext MDataListResult.Failure(e)
        }
        // Process data
        try {
            when (val result = processDataResponse(response)) {
                is MDataListResult.Success -> {
                    // Each group is returned with an empty functionality list, because
                    // toGroupFunctionality does not fill it.
                    MDataListResult.Success(result.data.map { it.toGroupFunctionality() })
                }
                is MDataListResult.Failure -> {
                    MDataListResult.Failure(result.e)
                }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }
}
