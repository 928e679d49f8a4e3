/*
 * Uses the same hand-written Parcelable pattern for an id and four strings, and link defaults to
 * empty when it is not given.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus

import android.os.Parcel
import android.os.Parcelable

data class ACItemKnowUs (
    val id: Int,
    val title: String,
    val icon: String,
    val color: String,
    val link: String = ""
) : Parcelable {
    /**
     * Reads all five fields in write order, and because link is always written, a defaulted empty
     * link round-trips as written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(color)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ACItemKnowUs> {
        override fun createFromParcel(parcel: Parcel): ACItemKnowUs {
            return ACItemKnowUs(parcel)
        }

        /**
         * Returns an array of nulls of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ACItemKnowUs?> {
            return arrayOfNulls(size)
        }
    }
}
