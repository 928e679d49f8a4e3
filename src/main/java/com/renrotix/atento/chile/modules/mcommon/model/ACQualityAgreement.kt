package com.renrotix.atento.chile.modules.mcommon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * With isLink the row opens link; otherwise id is the news id of its detail.
 */
@Parcelize
data class ACQualityAgreement(
    val id: Int,
    val title: String,
    val image: String,
    val isLink: Boolean,
    val link: String
) : Parcelable
