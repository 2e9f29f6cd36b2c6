/*
 * Parcelable description of a platform: a nullable Int code plus two nullable strings.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class PlatformConfigDesc(
    val platform: Int?,
    val platformName:String?,
    val detailDesc:String?
):Parcelable {


    class Creator : Parcelable.Creator<PlatformConfigDesc> {
        override fun createFromParcel(parcel: Parcel): PlatformConfigDesc {
            return PlatformConfigDesc(
                if (parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlatformConfigDesc?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a presence marker before the int because Parcel.writeInt only takes a non-null
        // primitive.
        if(platform == null) out.writeInt(0) else{
            out.writeInt(1)
            out.writeInt(platform)
        }
        out.writeString(platformName)
        out.writeString(detailDesc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformConfigDesc> = Creator()
    }
}
