/*
 * Pairs each notification action with its integer code; DEFAULT holds 0.
 */
package com.renrotix.atento.chile.modules.mcommon.data.notification

enum class ACNotificationAction(val action: Int) {
    FUNCTIONALITY(1),
    NEW(2),
    LINK(3),
    DEFAULT(0)
}
