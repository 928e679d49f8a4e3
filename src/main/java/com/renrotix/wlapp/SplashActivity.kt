/*
 * Shows a splash layout, waits 1.5 seconds, then asks Google Play whether an app update is
 * available before routing the user. An update starts the immediate full-screen update flow. A
 * failed query or an update that is not eligible routes at once. Routing goes through setup, which
 * opens the MODULE_DASHBOARD module when a token, an active session and a health plan are all
 * saved, and the login screen otherwise.
 */
package com.renrotix.wlapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.local.MPreferences
import com.renrotix.v4.mcore.ui.RenrotixActivity
import com.renrotix.wlapp.databinding.ActivitySplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val MODULE_ATENTO = "atento.virtualoffice"

/**
 * Every routing call in this class uses this value.
 */
private const val MODULE_DASHBOARD = "atento.dashboard"

class SplashActivity : RenrotixActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val preferences: MPreferences by lazy {
        MDataInjector.getInstance().providePreferences()
    }


    private fun goToModule(view: String) {
        try {
            getNavigation().goToActivity(this, null, view, true)
        }  catch (e: Exception) {
            this.getMLog().d("message ${e.message}")
        }
    }

    /**
     * Returns a lambda, so callers must invoke it. It uses the goToActivity overload without the
     * null argument and logs the exception itself.
     */
    private fun goToLogIn() = {
        try {
            getNavigation().goToActivity(this, "renrotix.login",  true)
        } catch (e: Exception) {
            this.getMLog().e(e)
        }
    }

    private fun setup(module: String) {
        if (preferences.isTokenSaved()
            && preferences.isActiveSession()
            && preferences.isHealthPlanSaved()) {
            goToModule(module)
        } else {
            goToLogIn().invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The coroutine belongs to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed during the 1500 ms wait.
        lifecycleScope.launch {
            delay(1500)
            checkForUpdates()
        }
    }

    private fun checkForUpdates() {
        // A new manager is created on each call, including the repeat check from onActivityResult.
        val appUpdateManager = AppUpdateManagerFactory.create(baseContext)
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        appUpdateInfo
            .addOnSuccessListener {
                // The Task is passed on, not its result; reading infoTask.result later is valid only
                // because this success listener fired.
                handleImmediateUpdate(appUpdateManager, appUpdateInfo)
            }.addOnFailureListener { e ->
                e.printStackTrace()
                // Failing to reach Play does not block the user; routing goes on as if no update
                // were available.
                setup(MODULE_DASHBOARD)
            }
    }

    private fun handleImmediateUpdate(manager: AppUpdateManager, infoTask: Task<AppUpdateInfo>) {
        // Both a newly available update and a developer-triggered update already in progress
        // qualify, but only if the immediate type is allowed for it.
        if(
            (infoTask.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                infoTask.result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
            && infoTask.result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // The outcome of the update flow arrives in onActivityResult under
            // MY_REQUEST_CODE_UPDATE.
            manager.startUpdateFlowForResult(
                infoTask.result,
                AppUpdateType.IMMEDIATE,
                this,
                MY_REQUEST_CODE_UPDATE
            )
        } else {
            setup(MODULE_DASHBOARD)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful update result continues. Any other result code runs the update
        // check again.
        if (requestCode == MY_REQUEST_CODE_UPDATE && resultCode == Activity.RESULT_OK) {
            setup(MODULE_DASHBOARD)
        } else if (requestCode == MY_REQUEST_CODE_UPDATE) {
            checkForUpdates()
        }
    }

    companion object {
        /**
         * Request code that ties the update flow to its result in onActivityResult.
         */
        private const val MY_REQUEST_CODE_UPDATE = 200
    }
}
