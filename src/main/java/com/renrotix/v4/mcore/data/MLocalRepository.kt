/*
 * Exposes the session, health plan, user info and app info kept in preferences by passing each
 * call straight to a preferences object built on first use. Unlike the base repository's helpers,
 * session() and plan() read directly without checking the active or saved flags first.
 */
package com.renrotix.v4.mcore.data

import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MAffiliateInfo
import com.renrotix.v4.mcore.domain.MPlan

class MLocalRepository {

    private val preferences: MPreferences by lazy { loadPreferences() }
    private val appInfoData: MAppInfo by lazy { loadAppInfoData() }


    fun clearSession() {
        preferences.clearSession()
    }

    /**
     * Computed on every read, so it follows the current preferences state.
     */
    val isActiveSession: Boolean
        get() = preferences.isActiveSession()

    fun saveSession(user: MAffiliate) {
        preferences.saveSession(user)
    }

    fun session(): MAffiliate? = preferences.session()

    fun saveWLSession(key: String, value: Any) {
        preferences.saveDynamicProperty(key, value)
    }

    fun <T> getWLSession(key: String, type: Class<T>): T {
        return preferences.dynamicProperty(key, type)
    }

    fun savePlan(plan: MPlan) {
        preferences.saveHealthPlan(plan)
    }

    fun plan(): MPlan? = preferences.healthPlan()

    fun affiliateInfo(): MAffiliateInfo? = preferences.userInfo()

    /**
     * Returns the same value, loaded once on the first call.
     */
    fun appInfo(): MAppInfo = appInfoData
}
