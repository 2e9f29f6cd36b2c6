/*
 * Carries a task id and platform code across Android components as a Parcelable. The parcel holds
 * a long followed by a string, and the Creator below must read them back in that order.
 */
package com.netease.kol.vo.lotterydraw

import android.os.Parcel
import android.os.Parcelable

data class LotteryConfigRequestBean constructor(
    val taskId: Long, val platformCode: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryConfigRequestBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(taskId)
        out.writeString(platformCode)
    }

    class Creator : Parcelable.Creator<LotteryConfigRequestBean> {
        override fun createFromParcel(parcel: Parcel): LotteryConfigRequestBean {
            // Reads in the same order that writeToParcel writes. The non-null assertion holds
            // because platformCode is never null when written.
            return LotteryConfigRequestBean(
                parcel.readLong(), parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LotteryConfigRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
