/*
 * Holds a strategy entry parsed from JSON by Moshi and turns it into the ACStrategy model, passing
 * each nested data and FAQ entry through its own converter.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategy
import com.squareup.moshi.Json

data class ACStrategyDTO(
    @Json(name = "type")
    val type: Int,
    @Json(name = "description")
    val description: String?,
    @Json(name = "category")
    val category: String?,
    @Json(name = "data")
    val data: List<ACStrategyDataDTO>? = emptyList(),
    @Json(name = "faqs")
    val faqs: List<ACStrategyFaqsDTO>? = emptyList(),
    @Json(name = "color")
    val color: String?
) {

    /**
     * Null strings become empty strings and null lists become empty lists, so ACStrategy gets no
     * null for these fields, while type is copied unchanged.
     */
    fun toStrategy(): ACStrategy {
        return ACStrategy(
            type = type,
            description = description ?: "",
            category = category ?: "",
            data = data?.map { it.toData() } ?: emptyList(),
            faqs = faqs?.map { it.toFaqs() } ?: emptyList(),
            color = color ?: "",
        )
    }
}
