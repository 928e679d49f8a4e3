package com.renrotix.mmodules.health.common.data.enums

/**
 * Level of a location; `type` is the value sent as "type".
 */
enum class MLocationType(val type: Int) {
    DEPARTMENT(1),
    PROVINCE(2),
    DISTRICT(3)
}
