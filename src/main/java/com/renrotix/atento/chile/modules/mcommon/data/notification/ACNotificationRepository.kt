/*
 * Fetches notifications and their status from the remote service and posts status updates, turning
 * each reply into a success or failure result. Every call moves to the IO dispatcher, builds its
 * request body from the base repository's parameter helpers, and turns any thrown exception into a
 * Failure instead of letting it escape. The two reads pass the response through
 * processDataResponse and map DTOs to model objects, while the update reads the status code
 * itself.
 */
package com.renrotix.atento.chile.modules.mcommon.data.notification

import com.renrotix.atento.chile.modules.mcommon.model.MNotification
import com.renrotix.atento.chile.modules.mcommon.model.MNotificationStatus
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.data.MRemoteRepository
import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import com.renrotix.v4.mcore.data.remote.processDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ACNotificationRepository : MRemoteRepository() {

    /**
     * Created on first request, so the init block below has already run by then.
     */
    private val service: ACNotificationEndPoints by lazy {
        secureRemote.createService(ACNotificationEndPoints::class.java)
    }

    init {
        setCompatibilityV3(true)
    }

    suspend fun fetchNotifications(): MDataListResult<MNotification> = withContext(Dispatchers.IO) {

        try {
            MGlobalLog.getInstance().d("url ${secureRemote.clientUrl}")
            val response = service.getNotification(
                requiredV3SessionParameters()
            )

            // A Failure is rebuilt with its original exception; on Success each DTO is mapped, so
            // null fields in a reply become defaults rather than errors.
            when( val result = response.processDataResponse()) {
                is MDataListResult.Failure -> MDataListResult.Failure(result.e)
                is MDataListResult.Success -> {
                    MDataListResult.Success(
                        result.data.map {
                            it.toMNotification()
                        }
                    )
                }
            }
        } catch (e: Exception) {
            MDataListResult.Failure(e)
        }
    }

    suspend fun getNotificationStatus(): MDataResult<MNotificationStatus> = withContext(Dispatchers.IO)  {

        try {
            MGlobalLog.getInstance().d("url ${secureRemote.clientUrl}")
            val response = service.getNotificationStatus(
                requiredV3SessionParameters()
            )

            when (val result = response.processDataResponse()) {
                is MDataListResult.Failure -> MDataResult.Failure(result.e)
                is MDataListResult.Success -> {
                    // The reply is a list but only one status is used: the first element wins, and
                    // an empty list yields a default MNotificationStatus rather than a failure.
                    MDataResult.Success(
                        result
                            .data.map {
                            it.toNotificationStatus()
                        }
                            .firstOrNull() ?: MNotificationStatus()
                    )
                }
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }


        suspend fun updateStatus(
            idReg : String,
            viewed: String
    ): MDataResult<String> = withContext(Dispatchers.IO)  {

        try {

            // Generic parameters go in first, so the keys set below replace any entries of the
            // same name.
            val params = mutableMapOf<String, Any?>().also {
                it.putAll(requiredParameters())
                // With no session the safe call gives null, and toString on that null sends the
                // text null.
                it["dni"]     = currentSession()?.docNum.toString()
                it["idreg"]  = idReg
                // The viewed argument is sent under both pack and viewed, and hidden is always
                // empty text.
                it["pack"]   = viewed
                it["viewed"] = viewed
                it["hidden"] = ""
            }

            val response = service.updateStatus(params)

            if(response.isSuccessful) {
                // isSuccessful accepts any 2xx code, but only 200 reads the body; for example a
                // 204 ends in the MRemoteException branch.
                if(response.code() == 200) {
                    val body = response.body()
                    // The body's own status decides the outcome: SUCCESS returns the message or
                    // empty text, TOKEN_EXPIRED gives the distinct MTokenRemoteException, and any
                    // other value gives a plain Exception carrying the message.
                    if (body?.status == MResponseStatus.SUCCESS.code) {
                        MDataResult.Success(
                            data = body?.message ?: ""
                        )
                    } else if (body?.status == MResponseStatus.TOKEN_EXPIRED.code) {
                        MDataResult.Failure(
                            MTokenRemoteException(
                                body.message
                            )
                        )
                    } else {
                        MDataResult.Failure(
                            Exception(
                                body?.message
                            )
                        )
                    }
                } else {
                    MDataResult.Failure(MRemoteException())
                }
            } else {
                // Non-2xx replies land here rather than in the catch, because the endpoint returns
                // them as values.
                MDataResult.Failure(MRemoteException())
            }
        } catch (e: Exception) {
            MDataResult.Failure(e)
        }
    }

}
