package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.domain.MDoctorSchedules
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MDoctorSchedulesDTO(
    @Json(name = "idsupplier")
    val idSupplier: Long?,
    val suppliers: String?,
    @Json(name = "doctorshedules")
    val schedules: List<MSchedulesDTO>?
) : Serializable {
    fun toDoctorSchedules(): MDoctorSchedules {
        // A missing id becomes -1, a missing name an empty string and a missing list an empty
        // list.
        return MDoctorSchedules(
            idSupplier = idSupplier ?: -1,
            suppliers = suppliers ?: "",
            schedules = schedules?.map { it.toSchedule() } ?: listOf()
        )
    }
}
