/*
 * Holds a news category parsed by a Moshi-generated adapter and converts it to ACNewCategory,
 * where a missing id becomes -1 and a missing name becomes an empty string.
 */
package com.renrotix.atento.chile.modules.mcommon.data.news

import com.renrotix.atento.chile.modules.mcommon.model.ACNewCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACNewCategoryDTO(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?
) {

    fun toCategory(): ACNewCategory {
        return ACNewCategory(
            id = id ?: -1,
            name = name ?: ""
        )
    }
}
