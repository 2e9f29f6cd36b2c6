/*
 * Immutable data class of four nullable strings that can be passed through an Android Parcel.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class PcTaskDetail(
    val detailDesc: String? = "",
    val serialNum: String? = "",
    val status: String? = "",
    val title: String? = ""
) : Parcelable {

    class Creator : Parcelable.Creator<PcTaskDetail> {
        /**
         * Reads the four strings in the same order that writeToParcel writes them, so reordering
         * either side would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel): PcTaskDetail {
            return PcTaskDetail(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PcTaskDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(detailDesc)
        out.writeString(serialNum)
        out.writeString(status)
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PcTaskDetail> = Creator()
    }
}
