/*
 * Value record pairing an integer id with a name; equality compares both.
 */
package com.renrotix.v4.mcore.domain

data class MProviderType(val id:Int, val name:String)
