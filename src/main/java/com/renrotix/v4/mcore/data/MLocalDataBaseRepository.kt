/*
 * Gives subclasses preferences, app info and a log, each built on first access, plus helpers that
 * read the stored session and health plan only when the preferences report them as present.
 */
package com.renrotix.v4.mcore.data

import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.domain.MAffiliate
import com.renrotix.v4.mcore.domain.MPlan

abstract class MLocalDataBaseRepository {

    protected val defaultErrorMessage: String = "Error interno en la base de datos."

    protected val preferences: MPreferences by lazy { loadPreferences() }
    protected val appInfo: MAppInfo by lazy { loadAppInfo() }

    protected val log: MGlobalLog by lazy { loadLog() }

    /**
     * Returns null without reading the session when the active-session flag is off.
     */
    protected fun currentSession(): MAffiliate? =
        if (preferences.isActiveSession()) preferences.session() else null


    protected fun mCurrentPlan(): MPlan? =
        if (preferences.isHealthPlanSaved()) preferences.healthPlan() else null

}
