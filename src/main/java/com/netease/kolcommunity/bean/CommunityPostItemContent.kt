/*
 * Parcelable content block of a post. writeToParcel and Creator.createFromParcel must follow the
 * same sequence: a 0/1 presence flag before each nullable Int, then the string, then a flag, count
 * and each image's own parcel data. Changing the order on one side without the other misaligns
 * every later read.
 */
package com.netease.kolcommunity.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CommunityPostItemContent(
    val contentType: Int? = null,
    var content: String? = null,
    val serialNum: Int? = null,
    var imgList: List<PostImageDto>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityPostItemContent> = Creator()
    }

    class Creator : Parcelable.Creator<CommunityPostItemContent> {
        override fun createFromParcel(parcel: Parcel): CommunityPostItemContent {
            // Nullable values are written as a presence flag followed by the value
            val contentType = if (parcel.readInt() == 0) null else parcel.readInt()
            // Parcel strings carry their own null marker, so no presence flag is read before this
            // one.
            val content = parcel.readString()
            val serialNum = if (parcel.readInt() == 0) null else parcel.readInt()
            var imgList: ArrayList<PostImageDto>? = null
            if (parcel.readInt() != 0) {
                // For example, two images arrive as flag 1, size 2, then two PostImageDto records
                // in order.
                val size = parcel.readInt()
                val list = ArrayList<PostImageDto>(size)
                var i = 0
                // With size 0 nothing more is read, so the result is an empty list, which stays
                // distinct from the null case.
                while (i != size) {
                    list.add(PostImageDto.CREATOR.createFromParcel(parcel))
                    i++
                }
                imgList = list
            }
            return CommunityPostItemContent(contentType, content, serialNum, imgList)
        }

        override fun newArray(size: Int): Array<CommunityPostItemContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (contentType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(contentType)
            }
            writeString(content)
            if (serialNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(serialNum)
            }
            val images = imgList
            if (images == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(images.size)
                for (image in images) {
                    // Each image writes itself, and this must match what PostImageDto.CREATOR
                    // reads back in createFromParcel.
                    image.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0
}
