/*
 * Carries reward settings (amount, per-cpm rate, minimum play count, prize card type, settlement
 * type, total and remaining reward money) and passes them between Android components through a
 * Parcel. Each of the seven nullable fields is written as an int presence flag, 0 for null and 1
 * otherwise, followed by its value only when present. createFromParcel reads the fields back in
 * the same fixed order, so adding or reordering a field means changing both sides identically.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class CpmInfo(
    val amount: Float? = 0f,  //打赏的金额
    val cpm:Float? = 0f, //每cpm 打赏的金额
    val minPlayCount: Long? = 0,  //最小播放数量
    val prizeCardType: Int? = 0,  //打赏礼包id
    val settlementType: Int? = 0,  //结算方式
    val totalRewardMoney: Float? = 0f,  //打赏总金额
    var remainingRewardMoney: Float? =0f //剩余打赏金额
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: amount = 5f and cpm = null write 1, 5.0, then 0, and nothing else for cpm before
     * minPlayCount's flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(this.amount)
        }
        if (this.cpm == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(this.cpm)
        }
        if (this.minPlayCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.minPlayCount)
        }
        if (this.prizeCardType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.prizeCardType)
        }
        if (this.settlementType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.settlementType)
        }
        if (this.totalRewardMoney == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(this.totalRewardMoney)
        }
        // mutable property: read once into a local so it can be smart-cast
        val remainingRewardMoney = this.remainingRewardMoney
        if (remainingRewardMoney == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(remainingRewardMoney)
        }
    }

    companion object CREATOR : Parcelable.Creator<CpmInfo> {
        override fun createFromParcel(parcel: Parcel): CpmInfo {
            // Kotlin evaluates arguments left to right, so each flag read is directly followed by
            // its value read, matching writeToParcel; any mismatch shifts every later field.
            return CpmInfo(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )


        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<CpmInfo?> {
            return arrayOfNulls(size)
        }


    }
}
