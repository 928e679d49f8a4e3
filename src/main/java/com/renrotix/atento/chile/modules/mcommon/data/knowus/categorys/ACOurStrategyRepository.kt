/*
 * Fetches the strategy list through the secure remote and maps each ACStrategyDTO to ACStrategy.
 * It sends the stored token as the request body and passes the raw response straight to
 * processDataResponse, with no status check of its own. Failures and thrown exceptions become
 * MDataListResult.Failure.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategy
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACOurStrategyRepository: MRemoteRepository() {

    private val service: ACKnowUsEndPoints by lazy {
        wlSecureRemote.createService(ACKnowUsEndPoints::class.java)
    }

    //Fetches our strategy content
    suspend fun ourStrategy(): MDataListResult<ACStrategy> =
        withContext(Dispatchers.IO) {
            try {
                val params: MutableMap<String, String> = mutableMapOf()
                // The token is read from preferences under JWT_TOKEN on every call, so a changed
                // token is picked up without recreating the repository.
                params["token"] = preferences.dynamicValue("JWT_TOKEN", "")

                when (val result = service.getStrategy(params).processDataResponse()) {
                    is MDataListResult.Success -> {
                        MDataListResult.Success(result.data.map { s -> s.toStrategy() })
                    }
                    is MDataListResult.Failure -> {
                        MDataListResult.Failure(result.e)
                    }
                }
            } catch (ex: Exception) {
                MDataListResult.Failure(ex)
            }
        }
}
