/*
 * Holds one row of an id, rut, name and date plus seven cycle values, each one a String.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

data class ACQualityNotes(
    val id: Int,
    val rut: String,
    val name: String,
    val date: String,
    val cycleOne: String,
    val cycleTwo: String,
    val cycleThree: String,
    val cycleFour: String,
    val cycleFive: String,
    val cycleSix: String,
    val cycleSeven: String
)
