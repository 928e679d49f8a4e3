/*
 * Serializable record of one service's average deductible and covered amounts, each given for Lima
 * and for Prov, with a currency string.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAverageClinics(
    val service: String = "",
    val avgDeductibleLima: Int = 0,
    val avgCoveredLima: Int = 0,
    val avgDeductibleProv: Int = 0,
    val avgCoveredProv: Int = 0,
    val currency: String = ""
) : Serializable
