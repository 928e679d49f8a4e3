package com.renrotix.mmodules.health.common.data.enums

/**
 * What a like or comment qualifies, sent as "type".
 */
enum class TypeQualificationEnum(private val type: Int) {
    DOCTOR(1);

    fun getType(): Int = type
}
