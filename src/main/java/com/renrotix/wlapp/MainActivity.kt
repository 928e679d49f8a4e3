/*
 * Routes the user once the application reports that its configuration has loaded. onCreate
 * observes WLApplication.configLoaded and calls setup only on a true value, so a false value, or
 * an application of another class, leaves this screen showing. setup opens the MODULE_ATENTO
 * module when a token, an active session and a health plan are all saved, and the login screen
 * otherwise.
 */
package com.renrotix.wlapp

import android.os.Bundle
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.ui.RenrotixActivity

class MainActivity: RenrotixActivity() {
    companion object {
        const val MODULE_ATENTO = "atento.virtualoffice"
        const val MODULE_SURVEY = "renrotix.survey.landing"
        const val MODULE_EVENTS = "renrotix.events.landing"
        const val MODULE_DASHBOARD = "renrotix.dashboard"
        const val MODULE_EVENT_LIST = "renrotix.events.list"
    }


    private val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        (application as? WLApplication)?.configLoaded?.observe(this) {
            if(it == true) {
                setup()
            }
        }
    }

    private fun setup() {
        if (preferences.isTokenSaved()
            && preferences.isActiveSession()
            && preferences.isHealthPlanSaved()) {
            goToModule(MODULE_ATENTO)
        } else {
            // goToLogIn returns a lambda instead of navigating, so without invoke the call would
            // do nothing.
            goToLogIn().invoke()
        }
    }

    private fun goToModule(view: String) {
        try {
            // Navigation errors are caught and logged at debug level only, so the user stays on
            // this screen.
            getNavigation().goToActivity(this, null, view, true)
        }  catch (e: Exception) {
            this.getMLog().d("message ${e.message}")
        }
    }

    private fun goToLogIn() = {
        try {
           getNavigation().goToActivity(this, null, "renrotix.login",  true)
        } catch (e: Exception) {
            this.getMLog().d("message ${e.message}")
        }
    }
}
