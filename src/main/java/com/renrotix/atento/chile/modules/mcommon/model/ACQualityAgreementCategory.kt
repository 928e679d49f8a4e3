package com.renrotix.atento.chile.modules.mcommon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * With isLink the row opens link; otherwise it lists the agreements of this category.
 */
@Parcelize
data class ACQualityAgreementCategory(
    val id: Int,
    val title: String,
    val image: String,
    val color: String,
    val isLink: Boolean,
    val link: String
) : Parcelable
