/*
 * Moshi model of one FAQ from the server, which converts to the domain MFaq with fallbacks for
 * missing fields.
 */
package com.renrotix.mmodules.faq.data

import com.renrotix.v4.mcore.domain.MFaq
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFaqDTO(
    @Json(name = "idfaq") val idfaq: Long?,
    @Json(name = "faqs") val faqs: String?,
    @Json(name = "answer") val answer: String?
) {

    constructor() : this(-1L, "", "")

    /**
     * A null id becomes -1 and null strings become empty, the same defaults the no-argument
     * constructor uses.
     */
    fun toFAQ(): MFaq = MFaq(
        idfaq ?: -1L,
        faqs.orEmpty(),
        answer.orEmpty()
    )
}
