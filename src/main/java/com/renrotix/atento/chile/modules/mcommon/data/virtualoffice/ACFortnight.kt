package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ACFortnight
 * Clase que implementa nuestro modelo de fortnight para administrar la lista de fortnights
 *
 */
@Parcelize
data class ACFortnight(
    val id: Int,
    val idRut: String,
    val name: String,
    val date: String,
    val status: String,
    val reason: String,
    val leaveDate: String,
    val amount: String
) :
    Parcelable
