/*
 * Serializable coverage entry whose fields hold string codes, which the format methods turn into
 * Spanish display text; deducibleFormat falls back to currencySymbol for plain amounts.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MCoverage(
    val type: String,
    val planId: String,
    val coverage: String,
    val currency: String,
    val serviceId: String,
    val deducible: String,
    val companyId: String,
    val geoLocationId: String,
    val providerId: String,
    val provider: String
): Serializable {
    constructor(): this("", "", "", "", "", "", "", "", "", "")

    /**
     * Codes 0 to 3 and -1 map to fixed labels; any other value is shown as an amount, e.g.
     * currency "1" with deducible "50" gives "$ 50".
     */
    fun deducibleFormat(): String = when(deducible) {
        "0" -> "Sin copago"
        "1" -> "Tarifa con descuento"
        "2" -> "Con deducible"
        "3" -> "Sin deducible"
        "-1" -> "1 día de hab."
        else -> currencySymbol() + " " + deducible
    }

    /**
     * An unknown currency code yields an empty string, so deducibleFormat then starts with a
     * space.
     */
    fun currencySymbol(): String = when(currency) {
        "0" -> "S/"
        "1" -> "$"
        "2" -> "€"
        else -> ""
    }

    /**
     * "-1" gives a fixed label; any other value gets a percent sign, so "80" becomes "80%".
     */
    fun coverageFormat(): String = if(coverage == "-1") "Vía reembolso" else "$coverage%"
}
