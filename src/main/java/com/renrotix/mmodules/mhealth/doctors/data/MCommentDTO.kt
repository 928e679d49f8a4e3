/*
 * A comment record parsed from JSON, with every field nullable, can be turned into the domain
 * MComment through toComment. Serializable lets the DTO itself be serialized as a Java object.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.domain.MComment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MCommentDTO(
    @Json(name = "idcomment")
    val idComment: Long?,
    @Json(name = "idowner")
    val idOwner: Long?,
    val commentary: String?,
    val name: String?,
    val type: Int?,
    @Json(name = "iddoctor")
    val idDoctor: String?,
    @Json(name = "idsupplier")
    val idSupplier: String?,
    @Json(name = "idaffiliate")
    val idAffiliate: String?
) : Serializable {
    /**
     * Each null is replaced positionally: ids and type become -1, and text fields become "". For
     * example, JSON without "type" yields an MComment with type -1.
     */
    fun toComment(): MComment =
        MComment(
            idComment ?: -1,
            idOwner ?: -1,
            commentary ?: "",
            name ?: "",
            type ?: -1,
            idDoctor ?: "",
            idSupplier ?: "",
            idAffiliate ?: ""
        )
}
