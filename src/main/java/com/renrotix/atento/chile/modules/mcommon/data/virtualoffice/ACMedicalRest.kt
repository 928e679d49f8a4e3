package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ACMedicalRest
 * Clase que implementa el modelo de ACMedicalRest
 *
 */
@Parcelize
data class ACMedicalRest(val id : String,
						 val title: String,
						 val startDay: String,
						 val endDay: String,
						 val days: Int): Parcelable
