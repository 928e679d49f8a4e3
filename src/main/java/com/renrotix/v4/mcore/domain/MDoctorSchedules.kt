/*
 * Serializable schedules of a doctor, grouped under one supplier id and name.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MDoctorSchedules(
    val idSupplier: Long,
    val suppliers: String,
    val schedules: List<MSchedules>
) : Serializable
