/*
 * Holds an id and name pair that is written to a Parcel by hand. writeToParcel writes the id and
 * then the name, and createFromParcel reads them back in that same order, so the two methods must
 * be changed together.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.os.Parcel
import android.os.Parcelable

data class MScheduleItem(val id: Int, val name: String) : Parcelable {

    override fun toString(): String {
        return "MScheduleItem(id=$id, name='$name')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MScheduleItem> {
        override fun createFromParcel(parcel: Parcel): MScheduleItem {
            // The name is non-null, so the !! throws if the parcel holds a null string at this
            // position.
            return MScheduleItem(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MScheduleItem?> {
            return arrayOfNulls(size)
        }
    }
}
