/*
 * Service and asset base URLs; MRemoteRepository joins partnerDomain with urlPartnerServices and
 * uses urlAppServices directly.
 */
package com.renrotix.v4.mcore.core.model

data class MAppApiUrls(
    val urlIcon: String,
    val partnerAssetsUrl: String,
    val appAssetsUrl: String,
    val partnerDomain: String,
    val urlPartnerServices: String,
    val urlAppServices: String,
    val wlAdminURL: String = ""
)
