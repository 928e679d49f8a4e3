/*
 * Holds a strategy with nested data and faq lists and parcels it by hand. writeToParcel writes the
 * scalar fields, then each list as a count followed by its items, then color. The Parcel
 * constructor reads them back in exactly that order.
 */
package com.renrotix.atento.chile.modules.mcommon.data.knowus

import android.os.Parcel
import android.os.Parcelable

data class ACStrategy (
    val type: Int,
    val description: String,
    val category: String,
    val data: List<ACStrategyData>,
    val faqs: List<ACStrategyFaqs>,
    val color: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<ACStrategyData>().apply {
            // The count is written before the items, so a 2 here means two ACStrategyData records
            // follow.
            val size = parcel.readInt()
            repeat(size) {
                add(ACStrategyData.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<ACStrategyFaqs>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // Each faq is read as two strings and then an int, and any non-zero int gives
                // true.
                add(ACStrategyFaqs(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0))
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(description)
        parcel.writeString(category)
        parcel.writeInt(data.size)
        // Items are written inline with flags 0. The constructor reads them back through each
        // CREATOR (the parcelized faqs field by field).
        data.forEach { it.writeToParcel(parcel, 0) }
        // An empty list writes 0 here, so no faq records are read back.
        parcel.writeInt(faqs.size)
        faqs.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ACStrategy> {
        override fun createFromParcel(parcel: Parcel): ACStrategy {
            return ACStrategy(parcel)
        }

        override fun newArray(size: Int): Array<ACStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
