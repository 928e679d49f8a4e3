package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

/**
 * collation is the break text shown as time; free is 1 for a day off.
 */
data class ACShift(
    val id: Int,
    val date: String,
    val day: String,
    val dayWeek: Int,
    val collation: String,
    val startShift: String,
    val endShift: String,
    val free: Int
) {
    val isFree get() = free == 1
    val time get() = collation
}
