/*
 * Wire form of a search result, decoded by Moshi and turned into domain lists by toMSearch.
 */
package com.renrotix.mmodules.search.data

import com.renrotix.mmodules.contacts.data.MContactDTO
import com.renrotix.mmodules.faq.data.MFaqDTO
import com.renrotix.mmodules.health.common.data.MCoverageDTO
import com.renrotix.mmodules.health.common.data.MProviderDTO
import com.renrotix.mmodules.health.data.MServiceDTO
import com.squareup.moshi.JsonClass

/**
 * Generated adapters apply the Kotlin default when a key is absent but store null when the JSON
 * holds an explicit null, which is why each list is nullable and toMSearch falls back to an empty
 * list.
 */
@JsonClass(generateAdapter = true)
data class MSearchDTO(
    val suppliers: List<MProviderDTO>? = emptyList(),
    val contacts: List<MContactDTO>? = emptyList(),
    val faqs: List<MFaqDTO>? = emptyList(),
    val coverage: List<MCoverageDTO>? = emptyList(),
    val services: List<MServiceDTO>? = emptyList()
) {
    /**
     * A missing list maps to an empty one.
     */
    fun toMSearch(): MSearch = MSearch(
        suppliers?.map { it.toProvider() } ?: emptyList(),
        contacts?.map { it.toMContact() } ?: emptyList(),
        faqs?.map { it.toFAQ() } ?: emptyList(),
        coverage?.map { it.toCoverage() } ?: emptyList(),
        services?.map { it.toMService() } ?: emptyList()
    )
}
