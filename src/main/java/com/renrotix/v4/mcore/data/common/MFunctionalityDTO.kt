/*
 * Holds one functionality record as read from JSON, where every field except the id may be null,
 * and turns it into the domain MFunctionality. The no-argument constructor fills empty strings and
 * zeros, and toMFunctionality swaps each null for the same kind of default.
 */
package com.renrotix.v4.mcore.data.common

import com.renrotix.v4.mcore.domain.MFunctionality
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFunctionalityDTO(
    @Json(name = "idfunctionality")
    val idFunctionality : Long,
    val name : String?,
    val color: String?,
    val img : String?,
    @Json(name = "subfunc")
    val subFunc : Long?,
    @Json(name = "idgroup")
    val idGroup : Long?,
    @Json(name = "groupname")
    val groupName : String?,
    @Json(name = "hasiniview")
    val hasIniView : Long?,
    val type : Int?,
    val link: String?
) {

    // Constructor vacío
    constructor() : this(0, "", "", "", 0, 0, "", 0, 0, "")


    /**
     * Example: a record with a null color and a null type gives a domain object with color "" and
     * type 0.
     */
    fun toMFunctionality() : MFunctionality{
        return MFunctionality(
            idFunctionality,
            name ?: "",
            color ?: "",
            img ?: "",
            subFunc ?: 0,
            idGroup ?: 0,
            groupName ?: "",
            hasIniView ?: 0,
            type ?: 0,
            link ?: ""
        )
    }

}
