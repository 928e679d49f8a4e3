package com.renrotix.mmodules.contacts.data

import com.renrotix.v4.mcore.domain.MContact

/**
 * Data Transfer Object (DTO) for [MContact] objects.
 */
data class MContactDTO(
    val name: String,
    val text: String?,
    val email: String?,
    val phone: String?,
    val image: String?,
) {
    // No-argument constructor with empty values
    constructor() : this("", "", "", "", "")

    /**
     * Null optional fields become empty strings, so MContact never receives null for them.
     */
    fun toMContact() = MContact(name, text ?: "", email ?: "", phone ?: "", image ?: "")
}
