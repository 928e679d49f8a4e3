/*
 * Serializable row of five positional string values, the same count as the columns in
 * MBenefitCoverageHeader, all empty by default.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MBenefitCoverage(
    val value1: String = "",
    val value2: String = "",
    val value3: String = "",
    val value4: String = "",
    val value5: String = "") : Serializable
