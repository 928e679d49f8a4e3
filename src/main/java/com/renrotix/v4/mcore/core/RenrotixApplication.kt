package com.renrotix.v4.mcore.core

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.core.storage.MStorage
import com.renrotix.v4.mcore.ui.navigation.MNavigation

abstract class RenrotixApplication : Application() {

    private lateinit var mAppInfo: MAppInfo

    @get:JvmName("appInfo")
    val appInfo: MAppInfo get() = mAppInfo

    fun getAppInfo(): MAppInfo = mAppInfo

    abstract fun loadConfigCompleted()

    abstract fun loadedConfigError(e: java.lang.Exception)

    /**
     * The app info and the storage are ready on return; the navigation table is read from the
     * assets (navigation-<appPackage>.properties where the app ships one, else navigation.properties)
     * and the outcome is posted to the main thread.
     */
    fun startConfig(appInfo: MAppInfo, storage: MStorage, debugMode: Boolean) {
        mAppInfo = appInfo.copy(isDebug = debugMode)
        storage.init(this, mAppInfo)
        val table = "navigation-${appInfo.appPackage}.properties"
        val error = try {
            assets.open(if (assets.list("")!!.contains(table)) table else "navigation.properties").use { MNavigation.load(it) }
            null
        } catch (e: Exception) {
            e
        }
        Handler(Looper.getMainLooper()).post {
            if (error == null) loadConfigCompleted() else loadedConfigError(error)
        }
    }
}
