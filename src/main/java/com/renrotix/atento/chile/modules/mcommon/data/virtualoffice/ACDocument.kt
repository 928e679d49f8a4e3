/*
 * Parcelable document with an id, a title and a link. The parcel holds an int followed by two
 * strings, and CREATOR reads them back in that same order.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

import android.os.Parcel
import android.os.Parcelable

data class ACDocument(
    val id: Int,
    val title: String,
    val link: String,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(link)
    }

    companion object CREATOR: Parcelable.Creator<ACDocument> {
        override fun createFromParcel(parcel: Parcel): ACDocument {
            val id = parcel.readInt()
            // The title and the link are non-null in the model, so a null string read here throws
            // through !!.
            val title = parcel.readString()!!
            val link = parcel.readString()!!
            return ACDocument(id, title, link)
        }

        override fun newArray(size: Int): Array<ACDocument?> {
            return arrayOfNulls(size)
        }
    }
}
