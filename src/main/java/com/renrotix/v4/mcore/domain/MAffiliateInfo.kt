/*
 * Serializable affiliate details; the no-argument constructor sets empty strings and state -1.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAffiliateInfo(
    val id: String,
    val image: String,
    val state: Int,
    val cellPhone : String = ""
) : Serializable {
    constructor() : this ("", "", -1, "")
}
