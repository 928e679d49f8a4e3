package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ACItem
 * Clase con la estructura del modelo del ACItem
 *
 */
@Parcelize
data class ACItem (val id : Int,
                   val title : String,
                   val icon: String,
                   val color:String,
                   val link: String = "") : Parcelable
