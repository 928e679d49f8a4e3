/*
 * One titled section of a benefit, holding its specialty entries, with an empty list by default.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MBenefitContent(
    val title: String = "",
    val data: List<MBenefitSpecialty> = emptyList()
): Serializable
