/*
 * One shared logger, reached through getInstance because the constructor is private; every method
 * writes to android.util.Log under the tag Renrotix.
 */
package com.renrotix.v4.mcore.core.logging

import android.util.Log

class MGlobalLog private constructor() {

    /**
     * A null message is logged as the text null.
     */
    fun d(message: String?) { Log.d(TAG, message.toString()) }
    fun i(message: String?) { Log.i(TAG, message.toString()) }
    fun v(message: String?) { Log.v(TAG, message.toString()) }
    fun w(message: String?) { Log.w(TAG, message.toString()) }
    fun e(message: String?) { Log.e(TAG, message.toString()) }
    fun e(throwable: Throwable) { Log.e(TAG, throwable.message, throwable) }

    companion object {
        private const val TAG = "Renrotix"
        private val instance = MGlobalLog()
        fun getInstance(): MGlobalLog = instance
    }
}
