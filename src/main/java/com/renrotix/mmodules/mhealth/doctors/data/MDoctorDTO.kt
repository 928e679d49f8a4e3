package com.renrotix.mmodules.mhealth.doctors.data

import com.renrotix.v4.mcore.domain.MDoctor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys are read exactly as written: the JSON "clinic" array fills healthCenters, and the
 * "doctorshedules" key fills doctorSchedules.
 */
@JsonClass(generateAdapter = true)
data class MDoctorDTO(
    @Json(name = "iddoctor") val idDoctor: Long?,
    @Json(name = "idspecialty") val idSpecialty: Long?,
    val specialty: String?,
    @Json(name = "lastname") val lastName: String?,
    val name: String?,
    val photo: String?,
    @Json(name = "birthdate") val birthDate: String?,
    val phone: String?,
    val email: String?,
    val address: String?,
    val gender: String?,
    val rate: String?,
    val cmp: String?,
    val id: String?,
    @Json(name = "typeid") val typeId: String?,
    val ratings: Int?,
    @Json(name = "clinic") val healthCenters: List<MHealthCenterDTO>?,
    val comments: List<MCommentDTO>?,
    @Json(name = "countcomments") val countComments: Int?,
    @Json(name = "doctorshedules") val doctorSchedules: List<MDoctorSchedulesDTO>?,
    @Json(name = "ratingaffiliate") val ratingAffiliate: Int?
) {
    constructor() : this(
        -1, -1, "", "", "", "", "", "", "", "", "", "", "",
        "", "", 0, listOf(), listOf(), 0, listOf(), -1
    )

    /**
     * Arguments are positional, and ratingAffiliate comes before the schedules here, unlike the
     * DTO order. A null comments list becomes an empty list, while a list of two DTO comments
     * becomes two MComments.
     */
    fun toDoctor(): MDoctor =
        MDoctor(
            idDoctor ?: -1,
            idSpecialty ?: -1,
            specialty ?: "",
            lastName ?: "",
            name ?: "",
            photo ?: "",
            birthDate ?: "",
            phone ?: "",
            email ?: "",
            address ?: "",
            gender ?: "",
            rate ?: "",
            cmp ?: "",
            id ?: "",
            typeId ?: "",
            ratings ?: 0,
            healthCenters?.map { it.toHealthCenter() } ?: listOf(),
            comments?.map { it.toComment() } ?: listOf(),
            countComments ?: 0,
            ratingAffiliate ?: -1,
            doctorSchedules?.map { it.toDoctorSchedules() } ?: listOf()
        )
}
