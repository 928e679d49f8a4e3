/*
 * Serializable doctor record with its centres, comments, ratings and schedules; serializing it
 * succeeds only if the items in its nested lists are serializable as well.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MDoctor(
    val idDoctor: Long,
    val idSpecialty: Long,
    val specialty: String,
    val lastName: String,
    val name: String,
    val photo: String,
    val birthDate: String,
    val phone: String,
    val email: String,
    val address: String,
    val gender: String,
    val rate: String,
    val cmp: String,
    val id: String,
    val typeId: String,
    var ratings: Int,
    val healthCenters: List<MHealthCenter>,
    val comments: List<MComment>,
    val countComments: Int,
    @set:JvmName("ratingAffiliate")
    var ratingAffiliate: Int,
    val doctorSchedules: List<MDoctorSchedules>
) : Serializable {

    /**
     * ratingAffiliate is 1 when the affiliate likes the doctor.
     */
    val isLikeAffiliate: Boolean get() = ratingAffiliate == 1

    /**
     * The property setter is renamed through JvmName so that this explicit setter can take the
     * setRatingAffiliate signature for Java callers.
     */
    fun setRatingAffiliate(value: Int) {
        ratingAffiliate = value
    }
}
