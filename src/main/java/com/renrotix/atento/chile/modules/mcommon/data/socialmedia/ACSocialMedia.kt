/*
 * Non-null social media entry holding an icon, a link and a name, each empty by default.
 */
package com.renrotix.atento.chile.modules.mcommon.data.socialmedia

import java.io.Serializable

data class ACSocialMedia(
    val icon: String = "",
    val link: String = "",
    val name: String = ""
) : Serializable
