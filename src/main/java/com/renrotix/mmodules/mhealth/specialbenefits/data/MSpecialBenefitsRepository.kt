/*
 * Fetches special benefits from a remote endpoint on the IO dispatcher. It sends the session
 * parameters plus the current plan's insurer id, and maps each returned item with toBenefit.
 */
package com.renrotix.mmodules.mhealth.specialbenefits.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import com.renrotix.v4.mcore.domain.MBenefit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MSpecialBenefitsRepository : MRemoteRepository() {

    /**
     * Built lazily from secureRemote on first access, so the service is created during the first
     * fetch.
     */
    private val service: MSpecialBenefitsEndPoints by lazy {
        secureRemote.createService(MSpecialBenefitsEndPoints::class.java)
    }

    suspend fun fetchBenefits(): MDataListResult<MBenefit> {
        return withContext(Dispatchers.IO) {
            val map = requiredSessionParameters()
            map["idinsurancecarrier"] = mCurrentPlan()?.insurerId.toString()

            try {
                return@withContext when (val result = processDataResponse(service.getBenefits(map))) {
                    is MDataListResult.Success -> MDataListResult.Success(result.data.map { it.toBenefit() })
                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }

            } catch (error: Exception) {
                // Any exception from the call, processDataResponse or the mapping is returned as a
                // Failure instead of being thrown to the caller.
                return@withContext MDataListResult.Failure(error)
            }
        }
    }

}
