/*
 * Callbacks for updating a notification counter and for navigating to a news item or a
 * functionality by id.
 */
package com.renrotix.atento.chile.modules.mcommon.ui

interface ACNotificationListener {
    fun updateNotificationCounter(counter: Int)
    fun goToNewsDetail(idNew: Int)
    fun goToFeatureByFunctionality(functionality: Long)
}
