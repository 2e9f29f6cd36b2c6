/*
 * Packs a task result's text, image data and flags into an Android Parcel and rebuilds it, writing
 * and reading the six properties in one fixed order. Nullable numbers and the image list are
 * stored after a presence flag, and each list element uses ImgUrlList's own parcel code.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class TaskResultConfig(
    val detailDesc: String? = "",
    val imgList: String? = "",
    val isTop: Int? = 0,
    val status: Int? = 0,
    val imgShowed: Int? = 0,
    val imgUrlList: List<ImgUrlList>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskResultConfig> = object : Parcelable.Creator<TaskResultConfig> {
            override fun createFromParcel(source: Parcel): TaskResultConfig {
                // Fields are read in exactly the order writeToParcel wrote them, because a
                // mismatch would shift every later value.
                return TaskResultConfig(
                    detailDesc = source.readString(),
                    imgList = source.readString(),
                    isTop = if (source.readInt() != 0) source.readInt() else null,
                    status = if (source.readInt() != 0) source.readInt() else null,
                    imgShowed = if (source.readInt() != 0) source.readInt() else null,
                    imgUrlList = if (source.readInt() != 0) {
                        // The count follows the presence flag. For example, flag 1 then 2 means
                        // two ImgUrlList entries are read back to back.
                        val size = source.readInt()
                        ArrayList<ImgUrlList>(size).apply {
                            repeat(size) {
                                add(ImgUrlList.CREATOR.createFromParcel(source))
                            }
                        }
                    } else null
                )
            }

            override fun newArray(size: Int): Array<TaskResultConfig?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents() = 0
    /**
     * A null isTop, status or imgShowed comes back as null, not as the constructor default 0. For
     * example, isTop 3 writes 1 then 3, while null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detailDesc)
        dest.writeString(imgList)
        // Nullable values are written as a presence flag followed by the value
        if (isTop == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isTop)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        if (imgShowed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imgShowed)
        }
        if (imgUrlList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imgUrlList.size)
            // Each element writes itself inline, so its layout must match what ImgUrlList.CREATOR
            // reads.
            for (item in imgUrlList) {
                item.writeToParcel(dest, flags)
            }
        }
    }
}
