/*
 * Holds one strategy data entry from JSON; toData, which ACStrategyDTO.toStrategy calls for each
 * element, copies id and type and swaps a null image or title for an empty string.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategyData
import com.squareup.moshi.Json

data class ACStrategyDataDTO(
    @Json(name = "image")
    val image: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "id")
    val id: Int,
    @Json(name = "type")
    val type: Int
){
    fun toData(): ACStrategyData {
        return ACStrategyData(
            image = image ?: "",
            title = title ?: "",
            id = id,
            type = type,
        )
    }
}
