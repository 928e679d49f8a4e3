/*
 * Parcelable pair of a month and a document string, stored in the parcel as two strings in that
 * order.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

import android.os.Parcel
import android.os.Parcelable

data class ACDocLiquidation(
    val month: String = "",
    val document: String = "",
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: the month first, then the document.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeString(document)
    }

    companion object CREATOR: Parcelable.Creator<ACDocLiquidation> {
        override fun createFromParcel(parcel: Parcel): ACDocLiquidation {
            // Both fields are non-null, so !! throws NullPointerException when a null string is
            // read at either position.
            val month = parcel.readString()!!
            val document = parcel.readString()!!

            return ACDocLiquidation(
                month,
                document
            )
        }

        override fun newArray(size: Int): Array<ACDocLiquidation?> {
            return arrayOfNulls(size)
        }
    }
}
