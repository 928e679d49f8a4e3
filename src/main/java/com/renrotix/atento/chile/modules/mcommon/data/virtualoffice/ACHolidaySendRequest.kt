package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ACHolidaySendRequest
 * Clase que implementa nuestro modelo de la request para el envio d eholidays
 *
 */
@Parcelize
data class ACHolidaySendRequest(val idRequest: String = ""): Parcelable
