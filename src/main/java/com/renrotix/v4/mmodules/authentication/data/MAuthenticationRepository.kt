/*
 * Handles sign-in, verification codes, password changes and account blocking against a remote
 * service, and stores the signed-in user's data in local preferences. Each public method switches
 * to Dispatchers.IO, builds a map of parameters, makes one request, and checks the HTTP status,
 * then the code 200, then the status field in the body before it returns MDataResult.Success or
 * Failure. The login methods also call getAffiliate with the token they receive, and they save the
 * session, the token and possibly a plan only when the affiliate has at least one plan. mUserDoc
 * and mAttemptCounter are the only state kept between calls, and only getAccessTokenBlockUser
 * reads or changes them. Any exception thrown inside a method's try block becomes a Failure and is
 * not rethrown.
 */
package com.renrotix.v4.mmodules.authentication.data

import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The class declares only two mutable fields, so one instance carries the unauthorized-attempt
 * count from call to call, and a new instance starts again at zero.
 */
class MAuthenticationRepository : MRemoteRepository() {

    /**
     * The endpoint interface is created on first access, so the first call to any request method
     * pays that cost. Later calls reuse the same service instance.
     */
    private val service: MAuthenticationEndPoints by lazy {
        remote.createService(MAuthenticationEndPoints::class.java)
    }

    /**
     * Starts empty and stays empty until the first USER_UNAUTHORIZED response in
     * getAccessTokenBlockUser. After that it always holds the dni that mAttemptCounter refers to,
     * and no code sets it back to empty.
     */
    private var mUserDoc = ""
    /**
     * Counts unauthorized responses for mUserDoc. It lasts as long as this repository instance;
     * a successful login sets it back to 0 and leaves mUserDoc unchanged.
     */
    private var mAttemptCounter = 0

    /**
     * Runs on the caller's dispatcher and has no try block, so a network exception propagates to
     * the caller. The login methods call it inside their own withContext(Dispatchers.IO) and catch
     * it there. Returns null unless the status is exactly 200 and the body has data.
     */
    internal suspend fun getAffiliate(token: String): MAffiliateDTO? {
        // Only "so" goes into the options. The token travels separately as the authorization
        // argument, with the prefix "Bearer " and a space.
        val options = hashMapOf<String, String>().apply {
            put("so", appInfo.os.toString())
        }

        //we create the request
        val response = service.getAffiliate("Bearer $token", options)

        //we get the response
        var data: MAffiliateDTO? = null
        // isSuccessful accepts any 2xx status, so the exact check for 200 also rejects replies
        // such as 204, which return null.
        if (response.isSuccessful) {
            if (response.code() == 200) {
                val body = response.body()
                // The body's data may be null itself, and then the result stays null.
                body?.let{ data = it.data }
            }
        }
        return data
    }

    /**
     * Signs in by dni: the request returns a token, the token is used to fetch the affiliate, and
     * the local session is written only when the affiliate has plans. The attempt counter is not
     * used here.
     */
    suspend fun getAccessToken(dni: String, password: String, tokenFCM: String): MDataResult<String> {
        return withContext(Dispatchers.IO)
        {
            // The same five keys are built in every login method. The FCM token is sent under
            // "iddevice", and ownerId and os are sent as strings.
            val options = hashMapOf<String, String>().apply {
                put("dni", dni)
                put("password", password)
                put("idowner", appInfo.ownerId.toString())
                put("so", appInfo.os.toString())
                put("iddevice", tokenFCM)
            }
            // The try block also covers the nested getAffiliate call, so a network exception from
            // the affiliate lookup ends in the catch below as a Failure.
            try {
                //we create the request
                val call = service.getAccessToken(options)
                //we get the response
                if (call.isSuccessful) {
                    // A 2xx reply other than 200 skips the body entirely and falls to the
                    // MRemoteException below.
                    if (call.code() == 200) {
                        val response = call.body()
                        // If the body is null, the safe call gives null, the comparison is false,
                        // and control goes to the message failure after this block.
                        if(response?.status == MResponseStatus.SUCCESS.code) {
                            val authResponse = response.data
                            // A missing data object or token becomes "". Nothing checks it before
                            // getAffiliate, unlike getAccessTokenBlockUser, so the affiliate
                            // request is sent with whatever string results.
                            val token = authResponse?.token ?: ""
                            val outcome = getAffiliate(token)
                            outcome?.let {
                                val affiliate = outcome.toMAffiliate()
                                // An affiliate with no plans produces the fixed session-error
                                // failure below, and nothing is written to preferences.
                                if(affiliate.plans.isNotEmpty())
                                {
                                    //we save the user details to use them later
                                    preferences.saveSession(affiliate)

                                    //we save the token session
                                    preferences.saveToken(token)

                                    //we save the plan if there is one plan
                                    if(affiliate.plans.size == 1) {
                                        // Two or more plans leave the saved health plan untouched
                                        // here, while the session and token are still saved and
                                        // Success is still returned.
                                        preferences.saveHealthPlan(affiliate.plans.first())
                                    }

                                    // The token returned is the one just saved with saveToken.
                                    return@withContext MDataResult.Success(token)
                                }
                                return@withContext MDataResult.Failure(Exception("Error de sesión de usuario."))
                            }
                            // The token was issued but the affiliate lookup returned null (non-200
                            // status or a body without data). Nothing is saved.
                            return@withContext MDataResult.Failure(MRemoteException())
                        }
                        // A null body also ends here, giving an Exception
                        // whose message is null.
                        return@withContext MDataResult.Failure(Exception(response?.message))
                    }
                    // Reached for a 2xx status other than 200.
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                // Reached for a non-2xx HTTP status. No server message is passed on, so the caller
                // sees only MRemoteException.
                return@withContext MDataResult.Failure(MRemoteException())

            } catch (e: Exception) {
                // Covers exceptions from the login request, the affiliate lookup and toMAffiliate
                // alike.
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Same login flow as getAccessToken, with three differences: an empty token is rejected, plan
     * saving can be turned off with isSavePlan, and repeated USER_UNAUTHORIZED replies for one dni
     * lead to a block request for that dni.
     */
    suspend fun getAccessTokenBlockUser(dni: String, password: String, tokenFCM: String, isSavePlan: Boolean = true): MDataResult<String> {

        // All reads and writes of mUserDoc and mAttemptCounter happen inside this IO block, on
        // whichever IO thread runs the call.
        return withContext(Dispatchers.IO)
        {
            val options = hashMapOf<String, String>().apply {
                put("dni", dni)
                put("password", password)
                put("idowner", appInfo.ownerId.toString())
                put("so", appInfo.os.toString())
                put("iddevice", tokenFCM)
            }
            try {
                //we create the request
                val call = service.getAccessToken(options)
                //we get the response
                if (call.isSuccessful) {
                    if (call.code() == 200) {

                        val response = call.body()
                        if(response?.status == MResponseStatus.SUCCESS.code) {

                            // token keeps "" when data is null or its token is null, and both
                            // cases are caught by the emptiness check below.
                            var token = ""
                            response.data?.let { token = it.token ?: "" }

                            // An empty token never reaches getAffiliate. Instead it returns
                            // MTokenRemoteException, which lets a caller tell this case apart from
                            // the generic MRemoteException.
                            if(token.isNotEmpty()) {
                                val outcome = getAffiliate(token)

                                outcome?.let {
                                    val affiliate = outcome.toMAffiliate()
                                    if (affiliate.plans.isNotEmpty()) {
                                        //we save the user details to use them later
                                        preferences.saveSession(affiliate)

                                        //we save the token session
                                        preferences.saveToken(token)

                                        //we save the plan if there is one plan
                                        if (isSavePlan && affiliate.plans.size == 1) {
                                            preferences.saveHealthPlan(affiliate.plans.first())
                                        }

                                        // Only this method resets the count. Successful logins
                                        // through the other methods leave it unchanged.
                                        mAttemptCounter = 0
                                        return@withContext MDataResult.Success(token)
                                    }
                                    return@withContext MDataResult.Failure(Exception("Error de sesión de usuario."))
                                }
                                return@withContext MDataResult.Failure(MRemoteException())
                            }
                            return@withContext MDataResult.Failure(MTokenRemoteException())

                        } else if(response?.status == MResponseStatus.USER_UNAUTHORIZED.code)
                        {
                            //failed attempts are counted per dni; a different dni restarts the count
                            if (mUserDoc.isEmpty()) mUserDoc = dni

                            // Example trace: three unauthorized replies for dni "A" give counts 1,
                            // 2 and 3, so the third sends the block request. If the next try uses
                            // "B", the count is set to 0 and mUserDoc becomes "B", so "B" reaches
                            // 3 on its fourth consecutive unauthorized reply.
                            if(mUserDoc == dni)
                            {
                                mAttemptCounter++
                            } else {
                                mAttemptCounter = 0
                                mUserDoc = dni
                            }

                            // The check is < 3 rather than equality. The count is never reset
                            // after blocking, so every further unauthorized reply for the same dni
                            // sends another block request.
                            return@withContext if(mAttemptCounter < 3) {
                                // response cannot be null on this branch, because its status has
                                // just matched USER_UNAUTHORIZED, so the server's message is
                                // passed through.
                                MDataResult.Failure(Exception(response.message))
                            } else {
                                //we create the request
                                val optionsBlock = requiredParameters().apply {
                                    put("dni", dni)
                                }

                                // This request runs inside the outer try, so if it throws, the
                                // caller gets that exception as a Failure, and the count stays at
                                // the value it just reached.
                                val blockCall = service.sendBlockUser(optionsBlock)
                                //we get the response
                                if (blockCall.isSuccessful) {
                                    if (blockCall.code() == 200) {
                                        val blockResponse = blockCall.body()
                                        if(blockResponse?.status == MResponseStatus.SUCCESS.code) {
                                            // A successful block is a failed login carrying the
                                            // server message, so a Success from this method always
                                            // means the user is logged in.
                                            return@withContext MDataResult.Failure(Exception(blockResponse.message))
                                        }
                                        // A non-SUCCESS block status also ends as a Failure. Its
                                        // message is null when the body is null.
                                        return@withContext MDataResult.Failure(Exception(blockResponse?.message))
                                    }
                                    // The block reply was 2xx but not 200.
                                    return@withContext MDataResult.Failure(MRemoteException())
                                }
                                // The block request got a non-2xx HTTP status.
                                return@withContext MDataResult.Failure(MRemoteException())
                            }
                        }

                        // Any status other than SUCCESS or USER_UNAUTHORIZED ends here, including
                        // a null body. The attempt count is not touched.
                        return@withContext MDataResult.Failure(Exception(response?.message))

                    }
                    // Reached for a 2xx login status other than 200. The attempt count is
                    // unchanged.
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                // Reached for a non-2xx login status. The attempt count is unchanged.
                return@withContext  MDataResult.Failure(MRemoteException())

            } catch (e: Exception) {
                // Also catches failures from the nested affiliate and block requests. None of them
                // changes the attempt count, apart from any increment already made before the
                // exception.
                return@withContext  MDataResult.Failure(e)
            }
        }
    }

    /**
     * Same flow as getAccessToken, but the user is identified by the "email" key instead of "dni"
     * on the same service.getAccessToken endpoint, and plan saving depends on isSavePlan. No
     * attempt counting takes place.
     */
    suspend fun getAccessTokenByEmail(email: String, password: String, tokenFCM: String, isSavePlan: Boolean = true): MDataResult<String> {
        return withContext(Dispatchers.IO)
        {
            // No "dni" key is sent, so the server has to identify the user from "email" alone.
            val options = hashMapOf<String, String>().apply {
                put("email", email)
                put("password", password)
                put("idowner", appInfo.ownerId.toString())
                put("so", appInfo.os.toString())
                put("iddevice", tokenFCM)
            }
            try {
                //we create the request
                val call = service.getAccessToken(options)
                //we get the response
                if (call.isSuccessful) {
                    if (call.code() == 200) {
                        val response = call.body()
                        if(response?.status == MResponseStatus.SUCCESS.code) {
                            val authResponse = response.data
                            // As in getAccessToken, an empty token is passed straight to
                            // getAffiliate without a check.
                            val token = authResponse?.token ?: ""
                            val outcome = getAffiliate(token)
                            outcome?.let {
                                val affiliate = outcome.toMAffiliate()
                                // With no plans, the result is the fixed session-error failure,
                                // and nothing is saved.
                                if(affiliate.plans.isNotEmpty())
                                {
                                    //we save the user details to use them later
                                    preferences.saveSession(affiliate)

                                    //we save the token session
                                    preferences.saveToken(token)

                                    //we save the plan if there is one plan
                                    if (isSavePlan && affiliate.plans.size == 1) {
                                        preferences.saveHealthPlan(affiliate.plans.first())
                                    }

                                    return@withContext MDataResult.Success(token)
                                }
                                return@withContext MDataResult.Failure(Exception("Error de sesión de usuario."))
                            }
                            return@withContext MDataResult.Failure(MRemoteException())
                        }
                        return@withContext MDataResult.Failure(Exception(response?.message))
                    }
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                return@withContext MDataResult.Failure(MRemoteException())

            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Signs in a guest with the same request as getAccessToken, but writes through the Invited
     * variants of the preference setters. Its own setters handle the separate storage, and the
     * attempt counter is not used.
     */
    suspend fun getAccessTokenInvited(dni: String, password: String, tokenFCM: String): MDataResult<String> {
        return withContext(Dispatchers.IO)
        {
            val options = hashMapOf<String, String>().apply {
                put("dni", dni)
                put("password", password)
                put("idowner", appInfo.ownerId.toString())
                put("so", appInfo.os.toString())
                put("iddevice", tokenFCM)
            }
            try {
                //we create the request
                val call = service.getAccessToken(options)
                //we get the response
                if (call.isSuccessful) {
                    if (call.code() == 200) {
                        val response = call.body()
                        if(response?.status == MResponseStatus.SUCCESS.code) {
                            val authResponse = response.data
                            // As in getAccessToken, no check for an empty token is made before the
                            // affiliate lookup.
                            val token = authResponse?.token ?: ""
                            val outcome = getAffiliate(token)
                            outcome?.let {
                                val affiliate = outcome.toMAffiliate()
                                // Unlike the other logins, the first plan is always saved once the
                                // list is non-empty. With three plans, the first of them becomes
                                // the guest's plan.
                                if(affiliate.plans.isNotEmpty())
                                {
                                    //we save the user details to use them later
                                    preferences.saveSessionInvited(affiliate)

                                    //we save the token session
                                    preferences.saveTokenInvited(token)

                                    //we save the plan
                                    preferences.saveHealthPlanInvited(affiliate.plans.first())

                                    return@withContext MDataResult.Success(token)
                                }
                                return@withContext MDataResult.Failure(Exception("Error de sesión de usuario."))
                            }
                            // The token was issued but no affiliate came back, and no Invited
                            // value is written.
                            return@withContext MDataResult.Failure(MRemoteException())
                        }
                        return@withContext MDataResult.Failure(Exception(response?.message))
                    }
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                return@withContext  MDataResult.Failure(MRemoteException())
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }


    /**
     * Asks the server to generate a verification code for dni. The result carries only the
     * server's message text, which becomes "" when the message is null. The next six methods
     * follow the same single-request pattern with different endpoints and keys.
     */
    suspend fun generateCode(dni: String) : MDataResult<String> {
        return withContext(Dispatchers.IO)
        {
            //we create the map of data
            val options = requiredParameters().apply{
                // dni is added on top of the base map from requiredParameters().
                put("dni", dni)
            }

            try {
                //we create the request
                val call = service.generateCode(options)

                //we get the response
                if(call.isSuccessful) {
                    if(call.code() == 200)
                    {
                        val response = call.body()
                        // A null body or any status other than SUCCESS gives a Failure holding the
                        // server message, which is null when the body is null.
                        return@withContext if(response?.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(response.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(response?.message))
                        }
                    }
                    // Reached for a 2xx reply other than 200.
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                // Reached for a non-2xx reply.
                return@withContext MDataResult.Failure(MRemoteException())
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Sends the dni and the code the user typed to be checked. Success means only that the body
     * status was SUCCESS, and its value is the server message.
     */
    suspend fun validateCode(dni: String, code: String) : MDataResult<String> {
        return withContext(Dispatchers.IO)
        {
            //we create the map of data
            val options = requiredParameters().apply{
                put("dni", dni)
                // The code is sent as given, with no local check of length or format.
                put("code", code)
            }

            try {
                //we create the request
                val call = service.validateCode(options)

                //we get the response
                if(call.isSuccessful) {
                    if(call.code() == 200)
                    {
                        val response = call.body()
                        return@withContext if(response?.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(response.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(response?.message))
                        }
                    }
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                return@withContext MDataResult.Failure(MRemoteException())
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Sets a new password for dni without a code. Compare updatePasswordNew, which also sends
     * "code".
     */
    suspend fun updatePassword(dni: String, password : String) : MDataResult<String> {
        return withContext(Dispatchers.IO)
        {
            //we create the map of data
            val options = requiredParameters().apply{
                put("dni", dni)
                put("password", password)
                // The "email" key is always sent, as an empty string, next to the dni.
                put("email", "")
            }

            try {
                //we create the request
                val call = service.updatePassword(options)

                //we get the response
                if(call.isSuccessful) {
                    if(call.code() == 200)
                    {
                        val response = call.body()
                        return@withContext if(response?.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(response.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(response?.message))
                        }
                    }
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                return@withContext MDataResult.Failure(MRemoteException())
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Sends the same block request as the block step in getAccessTokenBlockUser. Here a SUCCESS
     * status returns Success, and the attempt counter and mUserDoc are left unchanged.
     */
    suspend fun sendBlockUser(dni: String) : MDataResult<String> {
        return withContext(Dispatchers.IO)
        {
            //we create the map of data
            val options = requiredParameters().apply{
                put("dni", dni)
            }

            try {
                //we create the request
                val call = service.sendBlockUser(options)

                //we get the response
                if(call.isSuccessful) {
                    if(call.code() == 200)
                    {
                        val response = call.body()
                        // The Success value is the server message, or "" when the message is null.
                        return@withContext if(response?.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(response.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(response?.message))
                        }
                    }
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                return@withContext MDataResult.Failure(MRemoteException())
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Genera un nuevo código para el usuario
     */
    suspend fun generateCodeNew(dni: String) : MDataResult<String> {
        // Same handling as generateCode, but calls the generateCodeNew endpoint.
        return withContext(Dispatchers.IO)
        {
            //we create the map of data
            val options = requiredParameters().apply{
                put("dni", dni)
            }

            try {
                //we create the request
                val call = service.generateCodeNew(options)

                //we get the response
                if(call.isSuccessful) {
                    if(call.code() == 200)
                    {
                        val response = call.body()
                        return@withContext if(response?.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(response.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(response?.message))
                        }
                    }
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                return@withContext MDataResult.Failure(MRemoteException())
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Valida el código del usuario
     */
    suspend fun validateCodeNew(dni: String, code: String) : MDataResult<String> {
        // Same handling as validateCode, but calls the validateCodeNew endpoint.
        return withContext(Dispatchers.IO)
        {
            //we create the map of data
            val options = requiredParameters().apply{
                put("dni", dni)
                // Sends the same dni and code keys as validateCode.
                put("code", code)
            }

            try {
                //we create the request
                val call = service.validateCodeNew(options)

                //we get the response
                if(call.isSuccessful) {
                    if(call.code() == 200)
                    {
                        val response = call.body()
                        return@withContext if(response?.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(response.message ?: "")
                        } else {
                            MDataResult.Failure(Exception(response?.message))
                        }
                    }
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                return@withContext MDataResult.Failure(MRemoteException())
            } catch (e: Exception) {
                return@withContext MDataResult.Failure(e)
            }
        }
    }

    /**
     * Actualiza la contraseña del usuario con el código de validación
     */
    suspend fun updatePasswordNew(dni: String, password: String, code: String) : MDataResult<String> {
        // Sends the keys of updatePassword plus the validation code, to the updatePasswordNew
        // endpoint.
        return withContext(Dispatchers.IO)
        {
            //we create the map of data
            val options = requiredParameters().apply{
                put("dni", dni)
                put("password", password)
                put("email", "")
                // The code is added last. "email" is still sent empty, as in updatePassword.
                put("code", code)
            }

            try {
                //we create the request
                val call = service.updatePasswordNew(options)

                //we get the response
                if(call.isSuccessful) {
                    if(call.code() == 200)
                    {
                        val response = call.body()
                        return@withContext if(response?.status == MResponseStatus.SUCCESS.code) {
                            MDataResult.Success(response.message ?: "")
                        } else {
                            // A server-side rejection, for example of the code, arrives here as a
                            // Failure whose message comes from the body.
                            MDataResult.Failure(Exception(response?.message))
                        }
                    }
                    return@withContext MDataResult.Failure(MRemoteException())
                }
                return@withContext MDataResult.Failure(MRemoteException())
            } catch (e: Exception) {
                // Exceptions from the request end as a Failure holding that exception.
                return@withContext MDataResult.Failure(e)
            }
        }
    }

}
