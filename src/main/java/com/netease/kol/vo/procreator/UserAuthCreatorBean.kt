/*
 * Holds one game's creator-certification record and makes it Parcelable so it can pass between
 * Android components; writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order.
 */
package com.netease.kol.vo.procreator

import android.os.Parcel
import android.os.Parcelable

data class UserAuthCreatorBean(

	// 游戏类型
	val gameType: Int?,

	// 游戏名称
	val gameName: String?,

	// 游戏ID
	val gameId: String?,

	// 游戏图标
	val gameIcon: String?,

	// 认证状态
	val certificatedStatus: Int?,

	// 冻结时间
	val freezedTime: Long?,

	// 是否为邀请认证
	val isInvited: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable primitive is written as a 0/1 presence flag, followed by the value only
        // when present, so a null gameType writes just 0.
        if(gameType == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(gameType) }
        out.writeString(gameName)
        out.writeString(gameId)
        out.writeString(gameIcon)
        if(certificatedStatus == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(certificatedStatus) }
        if(freezedTime == null) out.writeInt(0) else { out.writeInt(1); out.writeLong(freezedTime) }
        // The Boolean is stored as ints: true writes 1 then 1, false writes 1 then 0, and null
        // writes only 0.
        if(isInvited == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (isInvited) 1 else 0) }
    }

    companion object CREATOR : Parcelable.Creator<UserAuthCreatorBean> {
        override fun createFromParcel(parcel: Parcel): UserAuthCreatorBean {
            // Arguments evaluate left to right, so each flag is read before its value; changing
            // the order on either side shifts every later field.
            return UserAuthCreatorBean(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readLong(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserAuthCreatorBean?> {
            return arrayOfNulls(size)
        }
    }
}
