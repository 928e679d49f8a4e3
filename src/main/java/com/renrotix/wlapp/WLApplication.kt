/*
 * Starts the shared application core for the package com.renrotix.app and publishes the result of
 * loading its configuration to screens. onCreate hands startConfig the app details, configuration
 * major 0 and minor 11, and the API base URLs. The core then calls loadConfigCompleted or
 * loadedConfigError. Each callback writes a debug line to the global log and posts true or false
 * to configLoaded.
 */
package com.renrotix.wlapp

import com.renrotix.v4.mcore.core.RenrotixApplication
import com.renrotix.v4.mcore.core.logging.MGlobalLog
import com.renrotix.v4.mcore.core.model.MAppApiUrls
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.data.viewmodel.MSingleLiveEvent

class WLApplication : RenrotixApplication() {

    /**
     * MainActivity reaches this field by casting its application to WLApplication and routes the
     * user only on a true value.
     */
    val configLoaded: MSingleLiveEvent<Boolean> = MSingleLiveEvent()

    override fun loadConfigCompleted() {
        MGlobalLog.getInstance().d("loadConfigCompleted")
        configLoaded.value = true
    }

    override fun loadedConfigError(e: java.lang.Exception) {
        // The exception text goes only to the log; observers learn nothing beyond false.
        MGlobalLog.getInstance().d("loadedConfigError $e")
        configLoaded.value = false
    }

    override fun onCreate() {
        super.onCreate()
        // storage is the same MDataInjector singleton that activities use to read preferences.
        startConfig(
            MAppInfo(
                appPackage = "com.renrotix.app",
                appVersion = 1,
                appVersionName = "https://prod.healthportal.example/portal/",
                configuration_major = 0,
                configuration_minor = 11,
                configuration_url = "1.11",
                documentation_url = "http://prod.healthportal.example/portal/",
                apiUrls = MAppApiUrls(
                    urlIcon = "https://prod.healthportal.example/",
                    partnerAssetsUrl = "clientes/portal/dev/v4/",
                    appAssetsUrl = "https://prod.healthportal.example/clientes/portal/dev/v4/",
                    partnerDomain = "https://prod.healthportal.example/",
                    urlPartnerServices = "portal/",
                    urlAppServices = "https://prod.healthportal.example/portal/"
                )
            ),
            storage = MDataInjector.getInstance(),
            debugMode = false
        )
    }

}
