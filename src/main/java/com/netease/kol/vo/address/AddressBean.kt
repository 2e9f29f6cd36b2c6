/*
 * Holds one address with its contact name and phone, and lets Android move it between components
 * as a Parcel. writeToParcel writes the nine fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.netease.kol.vo.address

import android.os.Parcel
import android.os.Parcelable

data class AddressBean(
    val id: Long = 0,
    val userId: Long = 0,
    var realName: String? = null,
    var mobile: String? = null,
    /**
     * 是否是默认
     */
    var defaultStatus: Int = 0,
    /**
     * 省市区 code
     */
    var chooseAddrCode: String? = null,
    /**
     * 选中地址
     */
    var chooseAddr: String? = null,
    var detailAddr: String? = null,
    /***
     * 姓名和手机号
     */
    var allMobile: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Reads must match writeToParcel in order and type; adding or moving a field means changing
     * both, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(userId)
        out.writeString(realName)
        out.writeString(mobile)
        out.writeInt(defaultStatus)
        out.writeString(chooseAddrCode)
        out.writeString(chooseAddr)
        out.writeString(detailAddr)
        out.writeString(allMobile)
    }

    companion object CREATOR : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: Parcel): AddressBean {
            return AddressBean(parcel)
        }

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<AddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
