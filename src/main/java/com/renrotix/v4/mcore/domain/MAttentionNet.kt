/*
 * Serializable per-service counts for Lima, provinces and national level; the no-argument
 * constructor sets all three counts to zero.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MAttentionNet(val service: String,
                         val quantityLima: Int,
                         val quantityProv: Int,
                         val nationalLevel: Int
) : Serializable {
    constructor() : this ("", 0,0,0)
}
