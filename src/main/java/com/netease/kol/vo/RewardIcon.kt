/*
 * Pairs an optional reward type code with a reward value string and parcels them by hand. The
 * type's presence flag and value are written before the string.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

//获得的奖励图片
data class RewardIcon(val rewardType: Int?, val rewardValue: String?):
    Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // presence flag before the nullable value
            if (rewardType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rewardType)
            }
            writeString(rewardValue)
        }
    }
    companion object CREATOR : Parcelable.Creator<RewardIcon> {
        override fun createFromParcel(parcel: Parcel): RewardIcon {
            // Arguments evaluate left to right, so the flag and the type are read before the
            // string, matching writeToParcel.
            return parcel.run { RewardIcon(if (readInt() == 0) null else readInt(), readString()) }
        }
        override fun newArray(size: Int) = arrayOfNulls<RewardIcon?>(size)
    }
}
