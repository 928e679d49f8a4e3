/*
 * Holds one functionality record that a Moshi-generated adapter reads from JSON, and converts it
 * into three target types. The @Json names map the payload's keys onto the properties. Every field
 * except the id may be null, and each converter replaces a null with an empty string or zero so
 * the targets get non-null values.
 */
package com.renrotix.atento.chile.modules.mcommon.data

import com.renrotix.atento.chile.modules.mcommon.data.knowus.ACItemKnowUs
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACItem
import com.renrotix.v4.mcore.domain.MFunctionality
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FunctionalityDTO(@Json(name = "idfuncionalidad") val idFunctionality: Long,
                            @Json(name = "nombre") val name: String?, val color: String?,
                            val img: String?, @Json(name = "subfunc") val subFunc: Long?,
                            @Json(name = "idgroup") val idGroup: Long?,
                            @Json(name = "groupname") val groupName: String?,
                            @Json(name = "hasiniview") val hasIniView: Long?,
                            val type: Int?, val link: String?) {

    /**
     * Nullable Long fields default to 0 and nullable strings default to an empty string.
     */
    fun toMFunctionality(): MFunctionality {
        return MFunctionality(idFunctionality, name ?: "", color ?: "", img ?: "",
                subFunc ?: 0, idGroup ?: 0, groupName ?: "", hasIniView ?: 0, type ?: 0,
                link ?: "")
    }

    fun toACItem(): ACItem {
        // toInt keeps only the low 32 bits of the Long id. The ACItem and ACItemKnowUs calls pass
        // img before color, while the MFunctionality call passes color first.
        return ACItem(idFunctionality.toInt(), name ?: "", img ?: "", color ?: "",
                link ?: "")
    }

    fun toACItemKnowUs(): ACItemKnowUs {
        return ACItemKnowUs(idFunctionality.toInt(), name ?: "", img ?: "", color ?: "",
                link ?: "")
    }

}
