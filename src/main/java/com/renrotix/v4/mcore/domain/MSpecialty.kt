/*
 * Serializable specialty row: the specialty and provider ids, the specialty name and the docs
 * count.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MSpecialty(
    val specialtyId: Long,
    val providerId: Long,
    val specialty: String,
    val docs: Int
) : Serializable
