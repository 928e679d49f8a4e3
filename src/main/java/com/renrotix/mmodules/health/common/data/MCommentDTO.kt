package com.renrotix.mmodules.health.common.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Representa un comentario.
 *
 * @property idComment Identificador del comentario.
 * @property idOwner Identificador del dueno del comentario.
 * @property commentary Texto del comentario.
 * @property name Nombre.
 * @property type Tipo.
 * @property idDoctor Identificador del doctor.
 * @property idSupplier Identificador del prestador.
 * @property idAffiliate Identificador del afiliado.
 */
@JsonClass(generateAdapter = true)
data class MCommentDTO(
    @Json(name = "idcomment") val idComment: Long?,
    @Json(name = "idowner") val idOwner: Long?,
    val commentary: String?,
    val name: String?,
    val type: Int?,
    @Json(name = "iddoctor") val idDoctor: String?,
    @Json(name = "idsupplier") val idSupplier: Long?,
    @Json(name = "idaffiliate") val idAffiliate: String?
) {
    /**
     * Convierte el [MCommentDTO] a un [MComment].
     */
    fun toComment() = MComment(
        idComment ?: -1,
        idOwner ?: -1,
        commentary ?: "",
        name ?: "",
        type ?: -1,
        idDoctor.orEmpty(),
        idSupplier ?: -1,
        idAffiliate.orEmpty()
    )
}
