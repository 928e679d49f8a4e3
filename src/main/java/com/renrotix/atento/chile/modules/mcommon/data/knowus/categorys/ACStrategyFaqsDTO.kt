/*
 * Holds a FAQ entry from JSON; toFaqs, which ACStrategyDTO.toStrategy calls, builds ACStrategyFaqs
 * and turns a null title or description into an empty string.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus.categorys

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACStrategyFaqs
import com.squareup.moshi.Json

data class ACStrategyFaqsDTO(
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?
){
    fun toFaqs(): ACStrategyFaqs {
        return ACStrategyFaqs(
            title = title ?: "",
            description = description ?: ""
        )
    }
}
