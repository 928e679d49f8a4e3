/*
 * Titled benefit with an image string and a list of content sections, each holding specialty
 * entries.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MBenefit(

    val title: String = "",
    val image: String ="",
    val benefits: List<MBenefitContent> = emptyList()
): Serializable
