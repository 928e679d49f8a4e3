/*
 * Fetches the FAQs on the IO dispatcher, adds the current plan's insurer to the session parameters
 * and returns domain MFaq objects wrapped in an MDataListResult.
 */
package com.renrotix.mmodules.faq.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MFaq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MFaqRepository : MRemoteRepository() {
    private val service by lazy { secureRemote.createService(MFaqEndPoints::class.java) }

    suspend fun fetchFaqs(): MDataListResult<MFaq> = withContext(Dispatchers.IO) {
        val params = requiredSessionParameters()
        val plan = mCurrentPlan()
        // With no current plan the safe call yields null, and toString sends the text "null".
        params["idinsurancecarrier"] = plan?.insurerId.toString()

        return@withContext try {
            // Success lists are mapped through MFaqDTO.toFAQ, and failures keep their exception.
            // Exceptions thrown by the call also become a Failure instead of propagating.
            when (val result = processDataResponse(service.getFaqs(params))) {
                is MDataListResult.Success -> MDataListResult.Success(result.data.map(MFaqDTO::toFAQ))
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }
}
