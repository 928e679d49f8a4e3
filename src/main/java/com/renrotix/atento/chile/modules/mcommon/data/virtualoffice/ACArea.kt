/*
 * Parcelable area made of a numeric id and a title. writeToParcel and CREATOR must use the same
 * field order: the id, then the title.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

import android.os.Parcel
import android.os.Parcelable

data class ACArea(
    val id: Int,
    val title: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ACArea> {
        override fun createFromParcel(parcel: Parcel): ACArea {
            val id = parcel.readInt()
            // The title is non-null in the model, so a null string read at this position throws
            // through !!.
            val title = parcel.readString()!!
            return ACArea(id, title)
        }

        override fun newArray(size: Int): Array<ACArea?> {
            return arrayOfNulls(size)
        }
    }
}
