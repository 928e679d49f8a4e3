/*
 * Serializable value holding one comment with its author, type and related ids.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MComment(
    val idComment: Long,
    val idOwner: Long,
    val commentary: String,
    val name: String,
    val type: Int,
    val idDoctor: String,
    val idSupplier: String,
    val idAffiliate: String
): Serializable {
    /**
     * The empty instance uses -1 for the numeric ids and type.
     */
    constructor(): this(-1, -1, "", "", -1, "", "", "")
}
