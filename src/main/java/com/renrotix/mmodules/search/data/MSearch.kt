package com.renrotix.mmodules.search.data

import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService

/**
 * Results of one search, one list per kind; MSearch() is the empty result.
 */
data class MSearch(
    val suppliers: List<MProvider> = emptyList(),
    val contacts: List<MContact> = emptyList(),
    val faqs: List<MFaq> = emptyList(),
    val coverage: List<MCoverage> = emptyList(),
    val services: List<MService> = emptyList()
)
