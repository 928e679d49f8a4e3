/*
 * Serializable description of one functionality: name, colour, image, group, type and link, plus
 * the numeric subFunc and hasIniView values as received.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MFunctionality(
    val idFunctionality: Long,
    val name: String,
    val color: String,
    val img: String,
    val subFunc: Long,
    val idGroup: Long,
    val groupName: String,
    val hasIniView: Long,
    val type: Int,
    val link: String
) : Serializable
