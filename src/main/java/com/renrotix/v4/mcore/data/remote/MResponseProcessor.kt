/*
 * Turns Retrofit responses that carry a status envelope into success or failure results. A
 * response is checked first at the HTTP level (non-2xx or no body), where the HTTP code chooses
 * the exception, and then against the envelope's own status. Both checks share one
 * status-to-exception mapping.
 */
package com.renrotix.v4.mcore.data.remote

import com.renrotix.v4.mcore.data.callback.MDataListResult
import com.renrotix.v4.mcore.data.callback.MDataResult
import com.renrotix.v4.mcore.data.remote.exceptions.MTokenRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnAuthorizedRemoteException
import com.renrotix.v4.mcore.data.remote.exceptions.MUnKnownRemoteException
import com.renrotix.v4.mcore.data.remote.model.MDataResponse
import com.renrotix.v4.mcore.data.remote.model.MObjectResponse
import com.renrotix.v4.mcore.data.remote.model.MResponseStatus
import retrofit2.Response

/**
 * The JVM name keeps this extension apart from the top-level function below, which would otherwise
 * compile to the same static signature.
 */
@JvmName("processDataResponseOf")
fun <T : Any> Response<out MDataResponse<out T?>>.processDataResponse(): MDataListResult<T> = processDataResponse(this)

/**
 * Success with the listed data (null items dropped, empty when absent) for status SUCCESS; any
 * other reply becomes a Failure whose exception tells token expiry, unauthorized and unknown apart.
 */
fun <T : Any> processDataResponse(response: Response<out MDataResponse<out T?>>): MDataListResult<T> {
    val body = response.body()
    // A non-2xx reply or an empty body fails on the HTTP code: HTTP 401 gives
    // MTokenRemoteException and HTTP 500 gives a plain Exception.
    if (!response.isSuccessful || body == null) return MDataListResult.Failure(httpException(response))
    return if (body.isSuccessful) MDataListResult.Success(body.data?.filterNotNull() ?: emptyList())
    else MDataListResult.Failure(statusException(body.status, body.message))
}

@JvmName("processResponseOf")
fun <T : Any> Response<out MObjectResponse<out T?>>.processResponse(): MDataResult<T?> = processResponse(this)

fun <T : Any> processResponse(response: Response<out MObjectResponse<out T?>>): MDataResult<T?> {
    val body = response.body()
    if (!response.isSuccessful || body == null) return MDataResult.Failure(httpException(response))
    // Unlike the list variant, a success here may carry null data.
    return if (body.isSuccessful) MDataResult.Success(body.data)
    else MDataResult.Failure(statusException(body.status, body.message))
}

/**
 * The error body text is preferred as the message; without one, the HTTP reason phrase is used.
 */
private fun httpException(response: Response<*>): Exception =
    statusException(response.code(), response.errorBody()?.string() ?: response.message())

/**
 * A null or unlisted status, such as 500, falls to a plain Exception, which is not an
 * MRemoteException.
 */
private fun statusException(status: Int?, message: String?): Exception = when (status) {
    MResponseStatus.TOKEN_EXPIRED.code -> MTokenRemoteException(message)
    MResponseStatus.USER_UNAUTHORIZED.code -> MUnAuthorizedRemoteException(message)
    MResponseStatus.UNKNOWN_ERROR.code -> MUnKnownRemoteException(message)
    else -> Exception(message)
}
