/*
 * Holds one schedule entry decoded by a Moshi-generated adapter and converts it into the domain
 * MSchedules; MDoctorSchedulesDTO calls toSchedule for each element of its schedules list.
 */
package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.domain.MSchedules
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MSchedulesDTO(
    @Json(name = "idschedule")
    val idSchedule: Long?,
    val cmp: String?,
    @Json(name = "idsupplier")
    val idSupplier: Long?,
    @Json(name = "starthour")
    val startHour: String?,
    @Json(name = "endhour")
    val endHour: String?,
    val day: Int?
) : Serializable {
    fun toSchedule(): MSchedules {
        // Hours are passed on as the strings received, or empty when absent, and a null day or id
        // becomes -1.
        return MSchedules(
            idSchedule = idSchedule ?: -1,
            cmp = cmp ?: "",
            idSupplier = idSupplier ?: -1,
            startHour = startHour ?: "",
            endHour = endHour ?: "",
            day = day ?: -1
        )
    }
}
