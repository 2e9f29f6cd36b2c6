/*
 * Pairs a nullable key string with a nullable name string and makes the pair parcelable.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class PlatformConfigBean(
    val fieldKey:String?,
    val fieldName:String?
):Parcelable {
    class Creator : Parcelable.Creator<PlatformConfigBean> {
        /**
         * Reads fieldKey then fieldName, matching the write order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PlatformConfigBean {
            return PlatformConfigBean(
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlatformConfigBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fieldKey)
        out.writeString(fieldName)
    }

    companion object {
        /**
         * Android finds the creator through this static CREATOR field, so the field must keep this
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformConfigBean> = Creator()
    }
}
