/*
 * The JvmName renames free the getter names for the explicit getId and getTitle.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

data class ACSubsidiary(@get:JvmName("id") val id: Int, @get:JvmName("title") val title: String) {
    fun getId() = id
    fun getTitle() = title
}
