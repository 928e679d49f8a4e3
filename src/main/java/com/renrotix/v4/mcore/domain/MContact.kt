/*
 * Serializable contact card whose number field can hold several phone numbers, split apart when
 * asked.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MContact(
    val name: String,
    val text: String,
    val email: String,
    val number: String,
    val img: String
): Serializable {
    constructor(): this("", "", "", "", "")

    /**
     * Splits number on the delimiter with no trimming, so "111/222" gives ["111", "222"]; an empty
     * number gives an empty list.
     */
    fun getListNumber(delimiters: String = "/"): List<String> {
        return if (!number.isEmpty()) number.split(delimiters) else listOf()
    }
}
