/*
 * Holds one plan record as Moshi reads it from JSON, with every field nullable, and turns it into
 * the core MPlan through toMPlan.
 */
package com.renrotix.atento.chile.modules.mauthentication.data

import com.renrotix.v4.mcore.domain.MPlan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDTO(
    @Json(name = "idplan") val idplan: Long?,
    @Json(name = "plan") val plan: String?,
    @Json(name = "idaseguradora") val idInsuranceCarrier: Long?,
    @Json(name = "aseguradora") val insuranceCarrier: String?,
    @Json(name = "img") val img: String?,
    @Json(name = "telf_emergencia") val emergencyPhone: String?,
    @Json(name = "idempresa") val idBusiness: Long?,
    @Json(name = "empresa") val business: String?,
    @Json(name = "idbroker") val idBroker: Long?,
    @Json(name = "broker_img") val brokerImg: String?,
    @Json(name = "empresa_img") val businessImg: String?,
    @Json(name = "empresa_color") val businessColor: String?,
    @Json(name = "fec_ini") val iniDate: String?,
    @Json(name = "fec_fin") val finDate: String?,
) {
    /**
     * Missing ids become -1 and missing strings become empty, so MPlan never receives null; the
     * last argument is always -1 and is not read from the JSON.
     */
    fun toMPlan(): MPlan {
        return MPlan(
            idplan ?: -1L,
            plan.orEmpty(),
            idInsuranceCarrier ?: -1L,
            insuranceCarrier.orEmpty(),
            img.orEmpty(),
            emergencyPhone.orEmpty(),
            idBusiness ?: -1L,
            business.orEmpty(),
            idBroker ?: -1L,
            brokerImg.orEmpty(),
            businessImg.orEmpty(),
            businessColor.orEmpty(),
            iniDate.orEmpty(),
            finDate.orEmpty(),
            -1,
        )
    }
}
