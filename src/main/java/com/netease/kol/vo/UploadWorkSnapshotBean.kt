/*
 * Makes the snapshot id and image link Parcelable by hand, writing and reading them in the same
 * order through the Creator.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 上传作品封面的Bean
 *
 * @param id Long
 * @param imageLink String（图片地址）
 */
data class UploadWorkSnapshotBean(val id: Long, val imageLink: String) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UploadWorkSnapshotBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.imageLink)
    }

    class Creator : Parcelable.Creator<UploadWorkSnapshotBean> {
        override fun createFromParcel(source: Parcel): UploadWorkSnapshotBean {
            // Reads the long before the string, matching writeToParcel; a null string throws.
            return UploadWorkSnapshotBean(source.readLong(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<UploadWorkSnapshotBean?> {
            return arrayOfNulls(size)
        }
    }
}
