/*
 * Holds a medical-rest record read from JSON fields such as "Rut", "Desde" and "Hasta", and
 * converts it into the ACMedicalRest model.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.remote

import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACMedicalRest
import com.squareup.moshi.Json

data class ACMedicalRestDTO(
    @Json(name="Rut")
    val id:String,
    val title:String?="Descanso médico",
    @Json(name="Desde")
    val startDay:String?,
    @Json(name="Hasta")
    val endDay:String?,
    @Json(name="Tipo")
    val type:String?,
    @Json(name="Dias")
    val days:Int,
){
    /**
     * The result's title comes from type rather than title, and any null text field becomes an
     * empty string, so a null type yields a title of "".
     */
    fun toACMedicalRest(): ACMedicalRest {
      return ACMedicalRest(
          id = id,
          title = type ?:"",
          startDay = startDay?:"",
          endDay = endDay?:"",
          days = days
      )
    }
}
