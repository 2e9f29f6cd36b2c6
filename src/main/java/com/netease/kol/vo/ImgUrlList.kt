/*
 * Carries an image URL with nullable height and width as a Parcelable, writing fields to a Parcel
 * and rebuilding them in the same order.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class ImgUrlList(
        val url: String? = "",
        val height: Int? = 0,
        val width: Int? = 0
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // A leading 0/1 flag marks whether the nullable value follows
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImgUrlList> {
        override fun newArray(size: Int): Array<ImgUrlList?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads in exactly the order writeToParcel writes. A flag of 0 consumes no value, so after
         * a null height the next int read is the width flag.
         */
        override fun createFromParcel(source: Parcel): ImgUrlList {
            val url = source.readString()
            val height = if (source.readInt() == 0) null else source.readInt()
            val width = if (source.readInt() == 0) null else source.readInt()
            return ImgUrlList(url, height, width)
        }
    }

}
