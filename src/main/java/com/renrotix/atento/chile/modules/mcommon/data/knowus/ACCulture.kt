/*
 * Carries an id and four text fields and makes them Parcelable by hand, with a Parcel constructor,
 * writeToParcel and a CREATOR that calls the constructor.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus

import android.os.Parcel
import android.os.Parcelable

data class ACCulture(
    val id: Int,
    val title: String,
    val content: String,
    val date: String,
    val dateGmt: String
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, and a null string throws at the
     * !!.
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
        parcel.writeString(content)
        parcel.writeString(date)
        parcel.writeString(dateGmt)
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ACCulture> {
        override fun createFromParcel(parcel: Parcel): ACCulture {
            return ACCulture(parcel)
        }

        override fun newArray(size: Int): Array<ACCulture?> {
            return arrayOfNulls(size)
        }
    }
}
