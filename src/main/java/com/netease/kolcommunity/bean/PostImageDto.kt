/*
 * Carries an image's URL, optional width and height and an optional cover URL, and copies them to
 * and from a Parcel. The write order and the read order must match field for field.
 */
package com.netease.kolcommunity.bean

import android.os.Parcel
import android.os.Parcelable

data class PostImageDto(
    var url: String?,
    var width: Int?,
    var height: Int?,
    var coverUrl: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // nullable ints are written as a presence flag followed by the value
        val widthValue = this.width
        // A null width writes only the 0 flag, so the reader consumes one Int here instead of two.
        if (widthValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(widthValue)
        }
        val heightValue = this.height
        if (heightValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(heightValue)
        }
        parcel.writeString(coverUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostImageDto> {
        override fun createFromParcel(parcel: Parcel): PostImageDto {
            // Arguments are evaluated in order, so each flag is read before its value; a width of
            // 120 is read as 1 then 120.
            return PostImageDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostImageDto?> {
            return arrayOfNulls(size)
        }
    }
}
