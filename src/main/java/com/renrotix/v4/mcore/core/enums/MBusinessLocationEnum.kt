package com.renrotix.v4.mcore.core.enums

/**
 * Business locations, compared with MPlan.businessIdLocation.
 */
enum class MBusinessLocationEnum(val id: Int) {
    ECUADOR(2)
}
