/*
 * Carries an award's name and optional income through an Android Parcel: writeToParcel writes the
 * name, a presence flag, then the income, and Creator must read them back in that same order.
 */
package com.netease.kol.vo.group

import android.os.Parcel
import android.os.Parcelable

/**
 * 奖励详情
 */
data class AwardDetail(val name: String?, val income: Double?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A 0 flag means null with no double after it, so an income of 12.5 writes 1 then 12.5.
        if (income == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(income)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AwardDetail> = Creator()
    }

    class Creator : Parcelable.Creator<AwardDetail> {
        override fun createFromParcel(parcel: Parcel) = AwardDetail(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
        )

        override fun newArray(size: Int): Array<AwardDetail?> {
            return arrayOfNulls(size)
        }

    }
}
