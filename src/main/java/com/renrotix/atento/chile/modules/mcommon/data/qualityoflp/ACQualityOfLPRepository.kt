/*
 * Fetches the benefit, agreement and notice lists and returns them as model lists wrapped in
 * MDataListResult. Every public method follows the same path: switch to the IO dispatcher, build a
 * map body with the stored JWT token, call the matching ACQualityOfLPEndPoints method, pass the
 * response through processDataResponse, then map each DTO to its model. getAgreement and
 * getNotices also send a category id, while the other three send only the token. Errors from the
 * response or from thrown exceptions come back as Failure.
 */
package com.renrotix.atento.chile.modules.mcommon.data.qualityoflp

import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreement
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreementCategory
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityBenefitCategory
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNotice
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNoticesCategory
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACQualityOfLPRepository : MRemoteRepository() {

    /**
     * Built on first use from getWlRemote(), so constructing the repository touches no Retrofit
     * setup, and later requests reuse the same instance.
     */
    private val service: ACQualityOfLPEndPoints by lazy {
        getWlRemote().createService(ACQualityOfLPEndPoints::class.java)
    }

    /**
     * Runs on Dispatchers.IO so callers can await it from the main thread. The whole try
     * expression is the returned value.
     */
    suspend fun getBenefit(): MDataListResult<ACQualityBenefitCategory> =
        withContext(Dispatchers.IO) {
            try {
                val data = mutableMapOf<String, Any?>().apply {
                    // The token goes in the request body under the key token, not in a header. If
                    // no token is stored, the empty default is sent unchanged.
                    this["token"] = preferences.dynamicValue("JWT_TOKEN", "")
                }
                val resp = service.getBenefit(data)
                // The when must cover both branches because it produces the method's value. A new
                // Failure is built with the same exception because the incoming one is typed for
                // the DTO list, not the model list.
                when (val result = processDataResponse(resp)) {
                    is MDataListResult.Success -> {
                        // Each DTO is mapped in order, and an empty list gives an empty Success.
                        val list = result.data.map { it.toCategory() }
                        MDataListResult.Success(list)
                    }

                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                // Any exception from reading the token, calling the service or mapping ends here
                // and is returned as a Failure rather than thrown to the caller.
                MDataListResult.Failure(e)
            }
        }

    suspend fun getAgreementCategory(): MDataListResult<ACQualityAgreementCategory> =
        withContext(Dispatchers.IO) {
            try {
                val data = mutableMapOf<String, Any?>().apply {
                    this["token"] = preferences.dynamicValue("JWT_TOKEN", "")
                }
                val resp = service.getAgreementCategory(data)
                when (val result = processDataResponse(resp)) {
                    is MDataListResult.Success -> {
                        val list = result.data.map { it.toCategory() }
                        MDataListResult.Success(list)
                    }

                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }

    suspend fun getAgreement(categoryId: Int): MDataListResult<ACQualityAgreement> =
        withContext(Dispatchers.IO) {
            try {
                val data = mutableMapOf<String, Any?>().apply {
                    // The agreements endpoint receives the category under the key id.
                    this["id"] = categoryId
                    this["token"] = preferences.dynamicValue("JWT_TOKEN", "")
                }
                val resp = service.getAgreement(data)
                when (val result = processDataResponse(resp)) {
                    is MDataListResult.Success -> {
                        val list = result.data.map { it.toAgreement() }
                        MDataListResult.Success(list)
                    }

                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }

    suspend fun getNoticesCategory(): MDataListResult<ACQualityNoticesCategory> =
        withContext(Dispatchers.IO) {
            try {
                val data = mutableMapOf<String, Any?>().apply {
                    this["token"] = preferences.dynamicValue("JWT_TOKEN", "")
                }
                val resp = service.getNoticesCategory(data)
                when (val result = processDataResponse(resp)) {
                    is MDataListResult.Success -> {
                        val list = result.data.map { it.toCategory() }
                        MDataListResult.Success(list)
                    }

                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }

    suspend fun getNotices(categoryId: Int): MDataListResult<ACQualityNotice> =
        withContext(Dispatchers.IO) {
            try {
                val data = mutableMapOf<String, Any?>().apply {
                    // Unlike getAgreement, this endpoint expects the category under the key cat.
                    this["cat"] = categoryId
                    this["token"] = preferences.dynamicValue("JWT_TOKEN", "")
                }
                val resp = service.getNotices(data)
                when (val result = processDataResponse(resp)) {
                    is MDataListResult.Success -> {
                        // Notice DTOs also provide toCategory, and here it must produce
                        // ACQualityNotice items to match the return type.
                        val list = result.data.map { it.toCategory() }
                        MDataListResult.Success(list)
                    }

                    is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                }
            } catch (e: Exception) {
                MDataListResult.Failure(e)
            }
        }
}
