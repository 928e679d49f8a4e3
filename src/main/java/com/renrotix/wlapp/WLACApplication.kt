/*
 * Starts the shared application core for the package com.renrotix.atentochile and turns the
 * outcome of loading its configuration into an event. onCreate calls startConfig with the app
 * details and API base URLs. The core then reports back through loadConfigCompleted or
 * loadedConfigError, which post true or false to configLoaded for any observing screen.
 */
package com.renrotix.wlapp

import android.util.Log
import com.renrotix.v4.mcore.core.RenrotixApplication
import com.renrotix.v4.mcore.core.model.MAppApiUrls
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent

class WLACApplication : RenrotixApplication(){

    val configLoaded: MSingleLiveEvent<Boolean> = MSingleLiveEvent()

    override fun loadConfigCompleted() {
        configLoaded.value = true
    }

    override fun loadedConfigError(e: java.lang.Exception) {
        // The exception itself is dropped; observers receive only false.
        configLoaded.value = false
    }

    override fun onCreate() {
        super.onCreate()
        // storage is the same MDataInjector singleton that activities use for preferences, and
        // debugMode is off.
        startConfig(
            MAppInfo(
                appPackage = "com.renrotix.atentochile",
                appVersion = 30,
                appVersionName = "",
                configuration_major = 0,
                configuration_minor = 11,
                configuration_url = "1.11",
                documentation_url = "",
                apiUrls = MAppApiUrls(
                    urlIcon = "https://prod.healthportal.example/",
                    partnerAssetsUrl = "clientes/partner/",
                    appAssetsUrl = "https://prod.healthportal.example/portal",
                    partnerDomain = "https://prod.healthportal.example/",
                    urlPartnerServices = "portal/",
                    urlAppServices = "https://prod.healthportal.example/portal/"
                )
            ),
            storage = MDataInjector.getInstance(),
            debugMode = false
        )
        // Logs the resulting app info verbosely under the CONSOLE tag once startConfig has
        // returned.
        Log.v("CONSOLE", getAppInfo().toString())
    }

}
