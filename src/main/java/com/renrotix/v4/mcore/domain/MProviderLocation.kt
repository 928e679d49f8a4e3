/*
 * Plain value record for a location, its parent id and an integer type.
 */
package com.renrotix.v4.mcore.domain

data class MProviderLocation(val id:Int, val idParent:Int, val location:String, val type:Int)
