/*
 * Holds one news item: its title, two images, its content and two date strings.
 */
package com.renrotix.atento.chile.modules.mcommon.model

data class ACNew(
    val id: Int,
    val title: String,
    val imageApp: String,
    val imageorg: String,
    val content: String,
    val date: String,
    val dateGMT: String
)
