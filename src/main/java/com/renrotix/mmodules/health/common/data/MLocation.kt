package com.renrotix.mmodules.health.common.data

/**
 * A device position as reported by MLocationLiveData.
 */
data class MLocation(val latitude: Double, val longitude: Double)
