/*
 * Parcelable affiliate profile with personal, contact and address fields. The @get:JvmName
 * annotations rename three generated getters, so the explicit getAffiliateId, getPhone and
 * getEmail can exist without clashing.
 */
package com.renrotix.atento.chile.modules.mcommon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Affiliate profile. Also stored as JSON in preferences under AFFILIATE_KEY_ATENTO_CHILE.
 */
@Parcelize
data class ACAffiliate(
    val id: String,
    val name: String,
    val lastName: String,
    val secondLastName: String,
    val photo: String,
    val job: String,
    @get:JvmName("affiliateId") val affiliateId: String,
    val afiliadosinfocol: String,
    val birthday: String,
    val nationality: String,
    val civilStatus: Int,
    val children: Int,
    val mobile: String,
    @get:JvmName("phone") val phone: String,
    @get:JvmName("email") val email: String,
    val address: String,
    val comuna: String,
    val city: String,
    val region: String,
    val studies: String,
    val aficiones: String,
    val about: String,
    val check: Int
) : Parcelable {
    /**
     * Without the rename to affiliateId(), this function and the generated getter would share the
     * JVM signature getAffiliateId().
     */
    fun getAffiliateId() = affiliateId
    fun getPhone() = phone
    fun getEmail() = email
}
