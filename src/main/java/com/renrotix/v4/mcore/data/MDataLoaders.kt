/*
 * Internal shortcuts to shared objects. The first three read lateinit values of MDataInjector, so
 * they throw until its init has run, while loadLog needs no setup.
 */
package com.renrotix.v4.mcore.data

import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences

internal fun loadPreferences(): MPreferences = MDataInjector.providePreferences()

internal fun loadAppInfo(): MAppInfo = MDataInjector.mAppInfo

internal fun loadAppInfoData(): MAppInfo = loadAppInfo()

internal fun loadLog(): MGlobalLog = MGlobalLog.getInstance()
