package com.renrotix.atento.chile.modules.mcommon.model

/**
 * statusView is the read flag; it is changed in place when a row is opened.
 */
data class MNotification(
    val idNotification: Int,
    val message: String,
    val payload: MPayload,
    val idOwner: String,
    val image: String,
    val createdAt: String,
    var statusView: Boolean
)
