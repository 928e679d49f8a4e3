/*
 * Wraps a Moshi-parsed list of area DTOs and converts it to ACAreas, mapping each entry and
 * treating a null list as empty.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACAreas
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACAreaDTO(
    val area: List<ACAreaDetailDTO>? = listOf()
) {
    fun toArea() = ACAreas(
        area = area?.map { it.toDetail() } ?: listOf()
    )
}
