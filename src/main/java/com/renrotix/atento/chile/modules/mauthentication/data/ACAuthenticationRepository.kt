/*
 * Logs a user in on the IO dispatcher and saves the resulting session in preferences. The
 * parameters start from the base class's requiredParameters(), then gain dni and password before
 * going to the lazily built Retrofit service. HTTP errors, unsuccessful bodies, null data and
 * thrown exceptions all end as Failure.
 */
package com.renrotix.atento.chile.modules.mauthentication.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACAuthenticationRepository : MRemoteRepository() {

    init {
        compatibilityV3 = true
    }

    private val service: ACAuthenticationEndPoints by lazy {
        remote.createService(ACAuthenticationEndPoints::class.java)
    }

    suspend fun login(dni: String, password: String): MDataResult<Any> = withContext(Dispatchers.IO) {
        return@withContext try {
            val params = requiredParameters()
            params["dni"] = dni
            params["password"] = password

            val response = service.login(params)
            if (!response.isSuccessful) {
                return@withContext MDataResult.Failure(Exception(response.errorBody()?.string()))
            }

            val body = response.body()
            if (body == null || !body.isSuccessful) {
                return@withContext MDataResult.Failure(Exception(body?.message))
            }

            /* Data */
            val data = body.data ?: return@withContext MDataResult.Failure(Exception(body.message))
            // Only the first record is read; anything this indexing throws on empty data is caught
            // below as Failure.
            val loginData = data[0]

            /* Affiliate */
            val affiliate = loginData.toAffiliate()

            /* Save affiliate data */
            preferences.saveSession(affiliate)
            // The plain token and the JWT are saved under separate keys; only the first plan, if
            // there is one, becomes the health plan.
            preferences.saveToken(loginData.token)
            preferences.saveDynamicValue("JWT_TOKEN", loginData.jwtToken)
            affiliate.plans.firstOrNull()?.let { preferences.saveHealthPlan(it) }

            return@withContext MDataResult.Success("")
        } catch (exception: Exception) {
            MDataResult.Failure(exception)
        }
    }

}
