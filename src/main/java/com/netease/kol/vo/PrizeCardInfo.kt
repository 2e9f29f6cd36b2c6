/*
 * Carries a prize card's amount, texts, type, credit and an optional list of Prize items, and
 * flattens it into an Android Parcel and back by hand. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order, because the parcel stores only values in
 * sequence, with no field names.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

//获得的奖励物品
data class PrizeCardInfo(val amount: Float? = 0f, val iconTxt: String? = "",
                         val masterDesc: String? = "", val prizeCardType: Int? = 0,
                         val prizeDesc: String? = "", val prizeList: MutableList<Prize>? = null,
                         val slaveDesc: String? = "",
                         val credit: Int? = 0,
                         val creditName: String? = ""
):
    Parcelable {
    override fun describeContents() = 0

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(amount)
            }
            writeString(iconTxt)
            writeString(masterDesc)
            if (prizeCardType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(prizeCardType)
            }
            writeString(prizeDesc)
            if (prizeList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count goes first so the reader knows how many Prize records follow. An empty
                // list writes flag 1 and size 0, and it reads back as an empty list, not null.
                writeInt(prizeList.size)
                for (prize in prizeList) {
                    // Each Prize is written inline with no type header, so reading depends on
                    // Prize's creator using exactly what this call wrote.
                    prize.writeToParcel(this, flags)
                }
            }
            writeString(slaveDesc)
            if (credit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(credit)
            }
            writeString(creditName)
        }
    }
    companion object CREATOR : Parcelable.Creator<PrizeCardInfo> {
        override fun createFromParcel(parcel: Parcel): PrizeCardInfo {
            return parcel.run {
                // Reads follow the write order. For amount 2.5 the parcel holds 1 and then 2.5,
                // while a 0 flag means no value follows.
                val amount = if (readInt() == 0) null else readFloat()
                val iconTxt = readString()
                val masterDesc = readString()
                val prizeCardType = if (readInt() == 0) null else readInt()
                val prizeDesc = readString()
                val prizeList = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    val list = ArrayList<Prize>(size)
                    // parcelableCreator finds Prize's CREATOR, and each call reads one Prize from
                    // the current position.
                    repeat(size) { list.add(parcelableCreator<Prize>().createFromParcel(this)) }
                    list
                }
                val slaveDesc = readString()
                val credit = if (readInt() == 0) null else readInt()
                val creditName = readString()
                // Nulls read from the parcel are passed in explicitly, so the constructor defaults
                // do not replace them.
                PrizeCardInfo(amount, iconTxt, masterDesc, prizeCardType,
                    prizeDesc, prizeList, slaveDesc, credit, creditName
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<PrizeCardInfo?>(size)
    }
}
