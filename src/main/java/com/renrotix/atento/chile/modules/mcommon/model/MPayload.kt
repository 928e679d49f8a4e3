/*
 * Carries an action code, a functionality id, a news id and a URL as a Parcelable, so they can
 * travel in a Bundle or an Intent. writeToParcel and Creator.createFromParcel must use the same
 * field order.
 */
package com.renrotix.atento.chile.modules.mcommon.model

import android.os.Parcel
import android.os.Parcelable

data class MPayload(
    val action: Int = 0,
    val idFunctionality: Long = -1,
    val idNew: Int = -1,
    val url: String = ""
    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MPayload> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in declaration order: int, long, int, then string.
        dest.writeInt(action)
        dest.writeLong(idFunctionality)
        dest.writeInt(idNew)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<MPayload> {
        override fun createFromParcel(parcel: Parcel): MPayload {
            // Reads mirror writeToParcel's order. url is never written as null, so the non-null
            // assertion holds for parcels this class produced.
            return MPayload(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MPayload?> {
            return arrayOfNulls(size)
        }
    }
}
