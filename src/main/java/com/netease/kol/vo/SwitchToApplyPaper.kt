/*
 * Carries one Boolean flag across Android Parcel boundaries, writing it as a single int and
 * reading it back.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 申请试用PageParams
 * @property needCountDown Boolean
 */
data class SwitchToApplyPaper(
    val needCountDown:Boolean
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as
            // true.
            writeInt(if (needCountDown)1 else 0)
        }

    }

    companion object CREATOR: Parcelable.Creator<SwitchToApplyPaper> {
        override fun createFromParcel(parcel: Parcel): SwitchToApplyPaper {

            return SwitchToApplyPaper(parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<SwitchToApplyPaper?> {
            return arrayOfNulls(size)
        }
    }
}
