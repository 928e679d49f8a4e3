/*
 * Sends password changes for the signed-in affiliate to the authentication service and wraps the
 * outcome in MDataResult. Both calls build the required parameters, add the session's document
 * number and the new credentials, and run on the IO dispatcher. They turn the HTTP status and body
 * status into Success or Failure instead of throwing.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MChangePasswordRepository : MRemoteRepository() {

    /**
     * Created on first use from the secure client and reused by both calls.
     */
    private val service by lazy {
        secureRemote.createService(MAuthenticationEndPoints::class.java)
    }

    suspend fun updatePassword(password: String, email: String): MDataResult<String> =
        withContext(Dispatchers.IO) {
            val parameters = requiredParameters()
            val affiliate = preferences.session()
            // If no session is stored, toString on the null docNum sends the text "null".
            parameters["dni"] = affiliate?.docNum.toString()
            parameters["password"] = password
            parameters["email"] = email
            try {
                val response = service.updatePassword(parameters)
                // Requires exactly 200, so a 204 counts as failure even though isSuccessful is
                // true.
                return@withContext if (response.isSuccessful && response.code() == 200) {
                    val resource = response.body()
                    // The body status must match the SUCCESS code; a null body also falls to the
                    // failure branch.
                    if (resource?.status == MResponseStatus.SUCCESS.code) {
                        MDataResult.Success(resource.message.orEmpty())
                    } else {
                        MDataResult.Failure(Exception(resource?.message))
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                // Network and parsing errors come back as Failure rather than propagating to the
                // caller.
                return@withContext MDataResult.Failure(e)
            }
        }

    suspend fun updatePasswordNew(password: String, email: String, code: String): MDataResult<String> =
        withContext(Dispatchers.IO) {
            val parameters = requiredParameters()
            val affiliate = preferences.session()
            parameters["dni"] = affiliate?.docNum.toString()
            parameters["password"] = password
            parameters["email"] = email
            // Same flow as updatePassword plus the code parameter, sent to the updatePasswordNew
            // endpoint.
            parameters["code"] = code
            try {
                val response = service.updatePasswordNew(parameters)
                return@withContext if (response.isSuccessful && response.code() == 200) {
                    val resource = response.body()
                    if (resource?.status == MResponseStatus.SUCCESS.code) {
                        MDataResult.Success(resource.message.orEmpty())
                    } else {
                        MDataResult.Failure(Exception(resource?.message))
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
}
