/*
 * Parcelable pair of a Long partner id and an Int serial number, both non-null and reassignable.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class PlatformRankBean(
    var partnerId:Long,
    var serialNum:Int
):Parcelable{
    class Creator : Parcelable.Creator<PlatformRankBean> {
        /**
         * Reads the long before the int to mirror writeToParcel, since swapping the order would
         * misread the parcel data.
         */
        override fun createFromParcel(parcel: Parcel): PlatformRankBean {
            return PlatformRankBean(
                parcel.readLong(),parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlatformRankBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(partnerId)
        out.writeInt(serialNum)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformRankBean> = Creator()
    }
}
