/*
 * App identity and URLs; startConfig stores a copy with isDebug set, and appId defaults to
 * appPackage when not given.
 */
package com.renrotix.v4.mcore.core.model

data class MAppInfo(
    val appPackage: String,
    val appVersion: Int,
    val appVersionName: String,
    val configuration_major: Int,
    val configuration_minor: Int,
    val configuration_url: String,
    val documentation_url: String,
    val apiUrls: MAppApiUrls,
    val isDebug: Boolean = false,
    val os: String = "android",
    val ownerId: Int = 1,
    val appId: String = appPackage
)
