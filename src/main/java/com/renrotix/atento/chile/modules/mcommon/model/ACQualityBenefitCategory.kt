/*
 * Parcelable benefit category that carries its benefits list, so the list is parceled along with
 * the category.
 */
package com.renrotix.atento.chile.modules.mcommon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ACQualityBenefitCategory(
    val id: Int,
    val title: String,
    val color: String,
    val benefits: List<ACQualityBenefit>
) : Parcelable
