package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ACHolidayRequest
 * Clase que implementa el modelo de request de holidays
 *
 */
@Parcelize
data class ACHolidayRequest(
		val id: String, val title: String,
		val requestDay: String, val balance: Double,
		val day: String, val currentDay: String
) : Parcelable
