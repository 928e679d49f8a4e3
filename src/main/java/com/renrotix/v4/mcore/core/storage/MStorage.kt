/*
 * Storage hook that RenrotixApplication.startConfig initializes with the application and its app
 * info.
 */
package com.renrotix.v4.mcore.core.storage

import android.content.Context
import com.renrotix.v4.mcore.core.model.MAppInfo

interface MStorage {
    fun init(context: Context, appInfo: MAppInfo)
}
