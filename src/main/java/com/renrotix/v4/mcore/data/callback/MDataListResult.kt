/*
 * Result of a list request: either the loaded items or the failure's exception.
 */
package com.renrotix.v4.mcore.data.callback

sealed class MDataListResult<out T> {
    data class Success<out T>(val data: List<T>) : MDataListResult<T>()
    data class Failure(val e: Exception) : MDataListResult<Nothing>()
}
