/*
 * Parcelable name/value pair, written and read in the same order: the name, then the value.
 * ACAreas stores each of its list entries in this format.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

import android.os.Parcel
import android.os.Parcelable

data class ACAreaDetail(
    val name: String = "",
    val value: String = ""
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ACAreaDetail> {
        override fun createFromParcel(parcel: Parcel): ACAreaDetail {
            // Both fields are non-null, so !! throws if either string read back is null.
            val name = parcel.readString()!!
            val value = parcel.readString()!!
            return ACAreaDetail(name, value)
        }

        override fun newArray(size: Int): Array<ACAreaDetail?> {
            return arrayOfNulls(size)
        }
    }
}
