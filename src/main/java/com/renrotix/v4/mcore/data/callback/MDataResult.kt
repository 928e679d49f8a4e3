/*
 * Result of a single-value request: either the value or the exception that replaced it.
 */
package com.renrotix.v4.mcore.data.callback

sealed class MDataResult<out T> {
    data class Success<out T>(val data: T) : MDataResult<T>()
    data class Failure(val e: Exception) : MDataResult<Nothing>()
}
