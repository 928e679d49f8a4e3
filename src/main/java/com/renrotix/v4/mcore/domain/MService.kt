/*
 * Serializable service record; the no-arg form gives id 0 and an empty name and image.
 */
package com.renrotix.v4.mcore.domain

import java.io.Serializable

data class MService(val id:Long, val name:String, val image:String): Serializable{
    constructor() : this(0,"","")
}
