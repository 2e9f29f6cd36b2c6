/*
 * Holds one tag entry with a mutable selection flag and makes it Parcelable by hand. writeToParcel
 * emits the fields in declaration order, and Creator reads them back in that same order, so any
 * field change must be made in both places together.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable
import com.netease.ntunisdk.ngplugin.common.ParcelWriter

data class UserNewThreeTags(
    val enable: Int? = 0,
    val id: Int? = 0,
    val level: String? = "",
    val name: String? = "",
    val parentId: Int? = 0,
    val tagType: Int? = 0,
    var isSelected: Boolean = false
):Parcelable {
    /**
     * Each nullable Int is written as 0 when null; otherwise writeFlaggedInt is called with marker
     * 1, and createFromParcel expects a nonzero marker followed by the value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.enable == null) {
            out.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.enable)
        }
        if (this.id == null) {
            out.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.id)
        }
        out.writeString(this.level)
        out.writeString(this.name)
        if (this.parentId == null) {
            out.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.parentId)
        }
        if (this.tagType == null) {
            out.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(out, 1, this.tagType)
        }
        out.writeInt(if (this.isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<UserNewThreeTags> {

        /**
         * Kotlin evaluates the arguments left to right, so the reads follow the write order; for a
         * null id the marker 0 yields null and no value is read.
         */
        override fun createFromParcel(parcel: Parcel): UserNewThreeTags {
            return UserNewThreeTags(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserNewThreeTags?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android needs to find when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserNewThreeTags> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }


}
