/*
 * Serializable record of a named group holding its MFunctionality entries.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MGroupFunctionality(
    val idGroupFunctionality: Long,
    val idOwner: Int,
    val name: String,
    val state: Int,
    var listFunctionality: List<MFunctionality> = listOf()
) : Serializable {
    /**
     * No-argument form: -1 ids and state, empty name and list.
     */
    constructor() : this(-1, -1, "", -1, listOf())
}
