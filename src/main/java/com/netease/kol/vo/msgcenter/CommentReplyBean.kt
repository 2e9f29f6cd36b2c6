/*
 * Serializes four nullable fields (three Long ids and a reply string) to and from an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order: the
 * three flagged Longs, then the string.
 */
package com.netease.kol.vo.msgcenter

import android.os.Parcel
import android.os.Parcelable

data class CommentReplyBean(val msgId: Long?, val topCommentId: Long?, val replyId: Long?, val replyContent: String?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Long is written as a presence flag followed by its value
        if (msgId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(msgId)
        }
        if (topCommentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(topCommentId)
        }
        if (replyId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(replyId)
        }
        // No presence flag is needed here because Parcel's string methods encode null themselves.
        out.writeString(replyContent)
    }

    class Creator : Parcelable.Creator<CommentReplyBean> {
        override fun createFromParcel(parcel: Parcel): CommentReplyBean {
            // Arguments are evaluated in declaration order, so each flag read decides whether the
            // following long is consumed; any reordering would shift every later read.
            return CommentReplyBean(if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<CommentReplyBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentReplyBean> = Creator()
    }
}
