/*
 * Reads a month and a document from the mes and document JSON keys; toLiquidation turns nulls into
 * empty strings for ACDocLiquidation.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACDocLiquidation
import com.squareup.moshi.Json

data class ACDocLiquidationDTO(
    @Json(name = "mes") val mes: String?,
    @Json(name = "document") val document: String?,
) {
    fun toLiquidation() = ACDocLiquidation(
        month = mes ?: "",
        document = document ?: "",
    )
}
