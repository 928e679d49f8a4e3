/*
 * Describes a picked file by display name, path and size, and parcels those three fields. A
 * nullable size is preceded by an int flag so that null survives the round trip. The raw bytes in
 * file exist only in memory.
 */
package com.renrotix.atento.chile.modules.mcommon.storage

import android.os.Parcel
import android.os.Parcelable

data class FileInfo(
    var name: String? = "",
    var path: String = "",
    var size: Long? = 0) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfo> = Creator()
    }

    /**
     * Not written to the parcel, so an instance rebuilt from a parcel always has file set to null.
     */
    var file: ByteArray? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        // Writes flag 1 followed by the long when a size exists, and flag 0 alone when it is null.
        // createFromParcel reads the flag first to decide whether a long follows.
        size?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<FileInfo> {
        override fun createFromParcel(parcel: Parcel): FileInfo {
            return FileInfo(
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
