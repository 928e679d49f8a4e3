/*
 * Serializable provider record with its coverages, plus helpers that turn the ratingAffiliate flag
 * and the currency and price codes into display values; priceFormat calls currencySymbol only for
 * prices outside its fixed codes.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MProvider(val idSupplier:Long, val idSupplierType:Long, val supplier:String, val clinic: String, val address:String, val phone:String,
                     val url:String, val idLocation:Long, val latitude:String, val longitude: String, val logo:String, val startSchedule:String,
                     val endSchedule:String, val distance:Double, val ratings:Int, val rating:Int, val locations:String, val coverages:List<MCoverage>,
                     val image:String, val countComments:Int, val ratingAffiliate:Int,
                     val price:String, val currency:String): Serializable{
    /**
     * No-arg form sets the ids to -1, the numbers to 0, the strings to empty and coverages to an
     * empty list.
     */
    constructor() : this(-1, -1, "", "", "", "", "", -1, "",
        "", "", "", "", 0.0,
        0, 0, "", listOf(), "", 0, 0,
        "", "")

    /**
     * Only 1 gives true; 0, -1 or any other value gives false.
     */
    fun isLikeAffiliate():Boolean = ratingAffiliate == 1

    fun currencySymbol():String{
        return when(currency){
            "0" -> "S/"
            "1" -> "$"
            "2" -> "€"
            else -> ""
        }
    }

    /**
     * A price such as "25" with currency "1" gives "$ 25"; with an unknown currency the result
     * starts with a space, as " 25".
     */
    fun priceFormat(): String{
        return when(this.price){
            "0"  -> "Sin copago"
            "1"  -> "Tarifa con descuento"
            "2"  -> "Con deducible"
            "3"  -> "Sin deducible"
            "-1" -> "1 día de hab."
            else -> "${currencySymbol()} ${this.price}"
        }
    }
}
