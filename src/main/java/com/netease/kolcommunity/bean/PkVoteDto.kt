/*
 * Describes one vote option and lets it pass between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle the fields in the same order: type, roleType,
 * content, id, userNum, isMyVote.
 */
package com.netease.kolcommunity.bean

import android.os.Parcel
import android.os.Parcelable

data class PkVoteDto(
    val type: Int?,
    val roleType: Int? = 0,
    var content: String? = "",
    val id: Long? = null,
    var userNum: Int? = null,
    var isMyVote: Int? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag (0/1) followed by its value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }

        if (roleType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roleType)
        }
        // content has no presence flag, because writeString stores null itself.
        out.writeString(content)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }

        if (userNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // userNum is a var, so Kotlin cannot smart-cast it, which is why !! is needed.
            out.writeInt(userNum!!)
        }

        if (isMyVote == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isMyVote!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<PkVoteDto> {
        override fun createFromParcel(parcel: Parcel): PkVoteDto {
            // Each flag is read before its value, so the reads must mirror the write order. For
            // example, type=null and roleType=2 are written as 0,1,2 and read back as null,2.
            return PkVoteDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PkVoteDto?> {
            return arrayOfNulls(size)
        }
    }
}
