/*
 * Carries one area name and value pair from JSON; toDetail replaces null fields with empty strings
 * when building ACAreaDetail.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACAreaDetail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACAreaDetailDTO(
    val name: String? = "",
    val value: String? = "",
) {
    fun toDetail() = ACAreaDetail(name = name ?: "", value = value ?: "")
}
