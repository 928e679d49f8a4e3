/*
 * Serializable average covered amount for one service; id and amount default to -1, name to empty.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAverageCovered(
    val idService: String = "-1",
    val service: String = "",
    val avgCovered: Int = -1 ) : Serializable
