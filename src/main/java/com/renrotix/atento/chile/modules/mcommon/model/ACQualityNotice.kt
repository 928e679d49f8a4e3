package com.renrotix.atento.chile.modules.mcommon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * content is HTML, shown in the detail WebView.
 */
@Parcelize
data class ACQualityNotice(
    val id: Int,
    val title: String,
    val imageApp: String,
    val content: String
) : Parcelable
