package com.renrotix.atento.chile.modules.mcommon.model

/**
 * notificationsStatus holds the ids of the read notifications, comma separated.
 */
data class MNotificationStatus(
    val idReg: String = "",
    val notificationsStatus: String = ""
)
