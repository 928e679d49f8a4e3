package com.renrotix.atento.chile.modules.mcommon.data.knowus

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//Strategy FAQ entry: question title, answer description and its expanded state
@Parcelize
data class ACStrategyFaqs(
    val title: String,
    val description: String,
    var isExpandable: Boolean = false
) : Parcelable
