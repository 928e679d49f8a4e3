/*
 * Maps the login record that Moshi parses into the domain MAffiliate that is saved as the session.
 * Moshi generates the adapter at compile time, so every non-null field must be present in the JSON
 * or parsing throws. Only planes may be absent or null.
 */
package com.renrotix.atento.chile.modules.mauthentication.data

import com.renrotix.v4.mcore.domain.MAffiliate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACLoginResponseDTO(
    @Json(name = "idafiliado") val id: Long,
    @Json(name = "parentesco") val parentesco: String,
    @Json(name = "ape_paterno") val lastname: String,
    @Json(name = "ape_materno") val secondLastname: String,
    @Json(name = "nombres") val name: String,
    @Json(name = "tipo_doc") val docType: String,
    @Json(name = "num_doc") val doc: String,
    @Json(name = "token") val token: String,
    @Json(name = "jwt_token") val jwtToken: String,
    @Json(name = "state") val state: String,
    @Json(name = "num_planes") val numPlans: Long,
    @Json(name = "planes") val plans: List<PlanDTO>?
) {

    /**
     * Null plans become an empty list; changedPassword and certificateNum get fixed -1 and empty values, as the
     * login response has no such fields.
     */
    fun toAffiliate(): MAffiliate {
        // Each plan is converted by its own toMPlan. num_planes is copied as sent and is not
        // checked against the size of the plans list.
        return MAffiliate(
            id = this.id,
            relationship = this.parentesco,
            lastName = this.lastname,
            motherLastName = this.secondLastname,
            name = this.name,
            docType = this.docType,
            docNum = this.doc,
            numPlans = this.numPlans,
            plans = this.plans?.map { it.toMPlan() } ?: emptyList(),
            changedPassword = -1,
            certificateNum = ""
        )
    }

}
