/*
 * Parcelable list of ACAreaDetail entries, written as a count followed by each entry. CREATOR
 * rebuilds the list in the same order.
 */
package com.renrotix.atento.chile.modules.mcommon.data.virtualoffice

import android.os.Parcel
import android.os.Parcelable

data class ACAreas(
    var area: List<ACAreaDetail> = listOf()
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many entries to read. For example, two details
        // write 2, then name1, value1, name2, value2.
        parcel.writeInt(area.size)
        area.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR: Parcelable.Creator<ACAreas> {
        override fun createFromParcel(parcel: Parcel): ACAreas {

            val size = parcel.readInt()
            // Sized to the count that was read, so an empty list writes 0 and reads back as an
            // empty ArrayList.
            val data = ArrayList<ACAreaDetail>(size)
            repeat(size){
                data.add(ACAreaDetail.createFromParcel(parcel))
            }

            return ACAreas(data)
        }

        override fun newArray(size: Int): Array<ACAreas?> {
            return arrayOfNulls(size)
        }
    }
}
