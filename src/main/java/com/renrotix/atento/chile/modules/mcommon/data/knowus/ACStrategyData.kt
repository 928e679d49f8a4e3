/*
 * A Parcelable record of two strings and two ints, written and read in the same order.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus

import android.os.Parcel
import android.os.Parcelable

data class ACStrategyData (
    val image: String,
    val title: String,
    val id: Int,
    val type: Int
) : Parcelable {
    /**
     * ACStrategy reads these records inline through CREATOR, so changing this layout also changes
     * ACStrategy parcels.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(title)
        // id is written before type, and swapping these lines would quietly exchange the two ints
        // on read.
        parcel.writeInt(id)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ACStrategyData> {
        override fun createFromParcel(parcel: Parcel): ACStrategyData {
            return ACStrategyData(parcel)
        }

        override fun newArray(size: Int): Array<ACStrategyData?> {
            return arrayOfNulls(size)
        }
    }
}
