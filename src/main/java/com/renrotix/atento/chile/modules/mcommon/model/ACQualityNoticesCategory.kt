/*
 * Parcelable notices category with an id, title, image, link and an Int count, able to travel in a
 * Bundle.
 */
package com.renrotix.atento.chile.modules.mcommon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ACQualityNoticesCategory(
    val id: Int,
    val title: String,
    val image: String,
    val link: String,
    val count: Int
) : Parcelable
