/*
 * Nullable wire form of a social media entry, which toSocialMedia turns into ACSocialMedia.
 */
package com.renrotix.atento.chile.modules.mcommon.data.socialmedia

import java.io.Serializable

data class ACSocialMediaDTO(
    val icono: String? = "",
    val link: String? = "",
    val nombre: String? = ""
) : Serializable {
    /**
     * Maps by position: icono becomes icon, link stays link, nombre becomes name, and any null
     * becomes an empty string.
     */
    fun toSocialMedia() = ACSocialMedia(
        icono.orEmpty(),
        link.orEmpty(),
        nombre.orEmpty(),
    )
}
