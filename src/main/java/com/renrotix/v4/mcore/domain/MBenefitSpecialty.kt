/*
 * Serializable value holding one specialty's subtitle, description, coverage rows and their column
 * headers.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MBenefitSpecialty(
    val subTitle: String,
    val description: String,
    val data: List<MBenefitCoverage>,
    val headers: MBenefitCoverageHeader
): Serializable {
    constructor(): this("", "", emptyList(), MBenefitCoverageHeader())
}
