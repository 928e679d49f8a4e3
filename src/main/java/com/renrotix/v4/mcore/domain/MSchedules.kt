/*
 * Serializable schedule row that links a supplier id to start and end hours for a day number; the
 * no-arg form uses -1 for ids and day.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MSchedules(val idSchedule:Long, val cmp:String, val idSupplier:Long,
                      val startHour:String, val endHour:String, val day:Int): Serializable{
    constructor() : this(-1, "", -1,
                         "", "", -1)

}
