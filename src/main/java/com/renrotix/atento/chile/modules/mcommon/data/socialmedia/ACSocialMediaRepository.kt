/*
 * Fetches the social media list from the remote endpoint on the IO dispatcher. It turns each DTO
 * into ACSocialMedia and wraps the outcome in MDataListResult.
 */
package com.renrotix.atento.chile.modules.mcommon.data.socialmedia

import com.renrotix.atento.chile.modules.mcommon.data.ACCommonEndPoints
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACSocialMediaRepository: MRemoteRepository() {
    /**
     * Built on first access, so the service is only created when getSocialMedia first runs.
     */
    private val service: ACCommonEndPoints by lazy { wlRemote.createService(ACCommonEndPoints::class.java) }

    suspend fun getSocialMedia(): MDataListResult<ACSocialMedia> = withContext(Dispatchers.IO){
        try {
            // A Success has its data mapped element by element, while a Failure keeps its original
            // exception.
            when (val result = service.getSocialMedia().processDataResponse()){
                is MDataListResult.Success -> MDataListResult.Success(result.data.map {
                    it.toSocialMedia()
                })
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        }catch (e: Exception){
            MDataListResult.Failure(e)
        }
    }
}
