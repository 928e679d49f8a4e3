/*
 * Pairs a news category id with its name.
 */
package com.renrotix.atento.chile.modules.mcommon.model

data class ACNewCategory(val id: Int, val name: String)
