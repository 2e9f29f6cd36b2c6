/*
 * Holds one reward entry's text fields and an optional join value. It writes them to an Android
 * Parcel and reads them back in a fixed order: five strings, then a presence flag, then the join
 * integer if the flag is set.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class Reward(val rewardCount: String? = "", val rewardMoney: String? = "",
                  val rewardUrls: String? = "", val serialNum: String? = "",
                  val title: String? = "", val join: Int? = 0):
    Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(rewardCount)
            writeString(rewardMoney)
            writeString(rewardUrls)
            writeString(serialNum)
            writeString(title)
            // presence flag before the nullable value
            if (join == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(join)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            // Kotlin evaluates arguments left to right, so the five strings and then the flag are
            // read in the order they were written. A flag of 0 gives a null join.
            return Reward(parcel.readString(),
                parcel.readString(),parcel.readString(),
                parcel.readString(),parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }
        override fun newArray(size: Int) = arrayOfNulls<Reward?>(size)
    }
}
