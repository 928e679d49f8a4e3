package com.renrotix.mmodules.health.common.data

import java.io.Serializable

/**
 * Representa un comentario.
 *
 * @property idComment Identificador del comentario.
 * @property idOwner Identificador del dueño del comentario.
 * @property commentary Texto del comentario.
 * @property name Nombre.
 * @property type Tipo.
 * @property idDoctor Identificador del doctor.
 * @property idSupplier Identificador del prestador.
 * @property idAffiliate Identificador del afiliado.
 */
data class MComment(
    val idComment: Long,
    val idOwner: Long,
    val commentary: String,
    val name: String,
    val type: Int,
    val idDoctor: String,
    val idSupplier: Long,
    val idAffiliate: String
) : Serializable {
    /**
     * Uses the same -1 and empty-string placeholders that MCommentDTO.toComment puts in for
     * missing fields, so both produce equal comments.
     */
    constructor() : this(-1L, -1L, "", "", -1, "", -1L, "")
}
