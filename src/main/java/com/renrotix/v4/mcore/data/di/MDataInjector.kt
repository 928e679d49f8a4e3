/*
 * Holds the app info, application context and preferences store that init sets; the other members
 * read lateinit state, so calling them before init throws UninitializedPropertyAccessException.
 */
package com.renrotix.v4.mcore.data.di

import android.content.Context
import com.renrotix.v4.mcore.core.model.MAppInfo
import com.renrotix.v4.mcore.core.storage.MStorage
import com.renrotix.v4.mcore.data.local.MLocalPreferences
import com.renrotix.v4.mcore.data.local.MPreferences

object MDataInjector : MStorage {

    lateinit var mAppInfo: MAppInfo
        private set

    lateinit var context: Context
        private set

    private lateinit var preferences: MPreferences

    fun getInstance(): MDataInjector = this

    override fun init(context: Context, appInfo: MAppInfo) {
        mAppInfo = appInfo
        // Keeps the application context rather than the one passed in, so this singleton never
        // holds an activity.
        this.context = context.applicationContext
        preferences = MLocalPreferences(this.context)
    }

    fun providePreferences(): MPreferences = preferences

    fun clearSession() {
        preferences.clearSession()
    }
}
