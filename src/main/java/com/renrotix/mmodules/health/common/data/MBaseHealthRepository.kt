package com.renrotix.mmodules.health.common.data

import com.renrotix.v4.mcore.data.MRemoteRepository

/**
 * Base of the health repositories that share MCommonPoints. Subclasses read the service both as
 * `service` and as `getService()`.
 */
abstract class MBaseHealthRepository : MRemoteRepository() {

    @get:JvmName("service")
    protected val service: MCommonPoints by lazy { secureRemote.createService(MCommonPoints::class.java) }

    protected fun getService(): MCommonPoints = service
}
