/*
 * Carries a comment reply's ids and text, and implements Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order: msgId, topCommentId, replyId,
 * then replyContent.
 */
package com.netease.kolcommon.bean

import android.os.Parcel
import android.os.Parcelable

data class CommentReplyBean(
    val msgId: Long?,
    val topCommentId: Long?,
    val replyId: Long?,
    val replyContent: String?
): Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Long is written as a presence flag followed by its value
        if (msgId==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(msgId)
        }
        if (topCommentId==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(topCommentId)
        }
        if (replyId==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeLong(replyId)
        }
        out.writeString(replyContent)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommentReplyBean> {
        override fun createFromParcel(parcel: Parcel): CommentReplyBean {
            // Arguments are evaluated left to right, so each readInt flag decides whether the next
            // readLong runs, matching writeToParcel; a flag of 0 gives null.
            return CommentReplyBean(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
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
