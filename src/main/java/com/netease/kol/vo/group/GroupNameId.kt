/*
 * Holds a group name and id and implements Parcelable by hand, writing and reading both strings in
 * one fixed order.
 */
package com.netease.kol.vo.group

import android.os.Parcel
import android.os.Parcelable

data class GroupNameId(
    val groupName: String?,
    val groupId: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupNameId> {
            // Reads name, then id, to match the order in writeToParcel; either may come back null.
            override fun createFromParcel(parcel: Parcel): GroupNameId =
                GroupNameId(
                    parcel.readString(),  //正好与写入的字段顺序一致
                    parcel.readString(),

                )

            override fun newArray(size: Int): Array<GroupNameId?> = arrayOfNulls(size)
        }

    }

    /**
     * Zero means no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {                     //讲对象的非特定数据类型拷贝到一个Parcel对象中
            writeString(groupName)
            writeString(groupId)


        }
    }
}
