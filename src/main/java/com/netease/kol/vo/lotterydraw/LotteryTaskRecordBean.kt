/*
 * Holds one lottery task's progress counters and settings, and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * Creator.createFromParcel rebuilds the object by reading them back in exactly that order, so the
 * two must always be changed together. The Android runtime finds that Creator through the CREATOR
 * field in the companion object.
 */
package com.netease.kol.vo.lotterydraw

import android.os.Parcel
import android.os.Parcelable

data class LotteryTaskRecordBean(
    val id: Long,
    var finishNum: Int,
    var totalNum: Int,
    val readDuration: Int?,
    val browseCondition: Int?,
    var gameIdList: ArrayList<String>?,
    var activityDetailId: Long?,
    var taskName: String?,
    var receiveNum: Int?,
    var taskFinishNum: Int?,
    var taskType: Int?,
    var scene: Int?,
    var appointPlatform:String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here must match the constructor argument order in createFromParcel.
        // Adding or reordering a field on only one side misaligns every read that follows it.
        out.writeLong(id)
        out.writeInt(finishNum)
        out.writeInt(totalNum)
        if (readDuration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(readDuration)
        }
        if (browseCondition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(browseCondition)
        }
        // writeStringList records a null list in a form that createStringArrayList reads back as
        // null, so gameIdList needs no presence flag. writeString and readString handle null the
        // same way.
        out.writeStringList(gameIdList)
        if (activityDetailId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(activityDetailId!!)
        }
        out.writeString(taskName)
        if (receiveNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(receiveNum!!)
        }
        if (taskFinishNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taskFinishNum!!)
        }
        if (taskType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taskType!!)
        }

        if (scene == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(scene!!)
        }
        out.writeString(appointPlatform)

    }

    class Creator : Parcelable.Creator<LotteryTaskRecordBean> {
        override fun createFromParcel(parcel: Parcel): LotteryTaskRecordBean {
            val mData = LotteryTaskRecordBean(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
            return mData
        }

        /**
         * Returns an array of the requested size with every slot null, for the runtime to fill.
         */
        override fun newArray(size: Int): Array<LotteryTaskRecordBean?> {
            return arrayOfNulls<LotteryTaskRecordBean>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryTaskRecordBean> = LotteryTaskRecordBean.Creator()
    }
}
