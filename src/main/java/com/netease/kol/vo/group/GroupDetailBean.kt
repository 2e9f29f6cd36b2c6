/*
 * Holds one team's details and carries them across an Android Parcel using hand-written code
 * instead of generated code. writeToParcel emits the fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order. Any field that is added, removed
 * or reordered must therefore be changed in both places together. Strings go through writeString
 * directly, while each nullable number or list is preceded by an int presence flag: 0 means null
 * and nothing follows, 1 means the value follows. Lists add their size after the flag, then each
 * element's own parcel data.
 */
package com.netease.kol.vo.group

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

// 团队详情
data class GroupDetailBean(
    val groupIcon: String?, // 团队头像
    val description: String?, // 团队说明
    val name: String?,
    val userId: String?, // 创建人id
    val iconUrl: String?,
    val thresholdSubmitCount: Int?,
    val awardDetails: List<AwardDetail>?,
    val groupList: List<GroupNameId>?,
    val groupName: String?,
    val id: Long?,
    val memberNum: Int?, // 团队人数
    val applyNum: Int?,
    val groupId: String?,
    var redDot: Int?, // 是否显示待审核的绿色红点 0:不显示,1:显示
    val taskId: Long?,
    val playCount: Int?,
    val submitPeopleCount: Int?,
    val submitCount: Int?,
    val inviteUserNum: Int?, // 成员数量
    val totalIncome: Double?,
    val taskList: List<GroupTaskBean>?,
    val isCommander: Int? //是否是团长
) : Parcelable {
    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupIcon)
        out.writeString(description)
        out.writeString(name)
        out.writeString(userId)
        out.writeString(iconUrl)
        // Example: a count of 5 writes 1 then 5, while null writes only 0. On read, the 0 flag
        // makes the reader skip the value read.
        when (thresholdSubmitCount) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.thresholdSubmitCount)
            }
        }

        // Lists: presence flag, size, then each item written without a per-item marker
        when (awardDetails) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The size goes before the items so the reader knows how many to read. An empty
                // list writes flag 1 and size 0, which reads back as an empty list, not null.
                out.writeInt(this.awardDetails.size)
                for (item in this.awardDetails) {
                    // Each element writes its own fields into the same parcel. createFromParcel
                    // reads them back with AwardDetail.CREATOR, so the two classes' formats must
                    // stay paired.
                    item.writeToParcel(out, flags)
                }
            }
        }

        when (groupList) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.groupList.size)
                for (item in this.groupList) {
                    item.writeToParcel(out, flags)
                }
            }
        }

        out.writeString(groupName)

        // Long fields use writeLong after the int flag. Reading them with readInt would shift
        // every later field.
        when (id) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeLong(this.id)
            }
        }
        when (memberNum) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.memberNum)
            }
        }

        when (applyNum) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.applyNum)
            }
        }

        out.writeString(groupId)
        // redDot is a var, so Kotlin cannot smart-cast it after the null check, and !! supplies
        // the non-null Int.
        when (redDot) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.redDot!!)
            }
        }

        when (taskId) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeLong(this.taskId)
            }
        }

        when (playCount) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.playCount)
            }
        }

        when (submitPeopleCount) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.submitPeopleCount)
            }
        }

        when (submitCount) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.submitCount)
            }
        }

        when (inviteUserNum) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.inviteUserNum)
            }
        }

        // totalIncome is written as a double and is read back with readDouble.
        when (totalIncome) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeDouble(this.totalIncome)
            }
        }

        when (taskList) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.taskList.size)
                for (item in this.taskList) {
                    // These elements are read back through parcelableCreator<GroupTaskBean>()
                    // rather than a CREATOR named in this file.
                    item.writeToParcel(out, flags)
                }
            }
        }
        when (isCommander) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.isCommander!!)
            }
        }

    }

    /**
     * Rebuilds a bean from a parcel produced by writeToParcel, assuming that exact layout, and
     * keeps no state between calls.
     */
    class Creator : Parcelable.Creator<GroupDetailBean> {
        override fun createFromParcel(parcel: Parcel): GroupDetailBean {
            val groupIcon = parcel.readString()
            val description = parcel.readString()
            val name = parcel.readString()
            val userId = parcel.readString()
            val iconUrl = parcel.readString()
            // The flag is read first. Only a flag other than 0 triggers the second readInt for the
            // value.
            val thresholdSubmitCount  = if(parcel.readInt() ==0) null else parcel.readInt()
            val awardDetails  = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The size read from the parcel is used as the list's initial capacity.
                val list = ArrayList<AwardDetail>(size)
                for (i in 0 until size) {
                    list.add(AwardDetail.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val groupList  = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<GroupNameId>(size)
                for (i in 0 until size) {
                    list.add(GroupNameId.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val groupName = parcel.readString()
            val id  = if(parcel.readInt() ==0) null else parcel.readLong()
            val memberNum   = if(parcel.readInt() ==0) null else parcel.readInt()
            val applyNum   = if(parcel.readInt() ==0) null else parcel.readInt()
            val groupId = parcel.readString()
            val redDot   = if(parcel.readInt() ==0) null else parcel.readInt()
            val taskId   = if(parcel.readInt() ==0) null else parcel.readLong()
            val playCount   = if(parcel.readInt() ==0) null else parcel.readInt()
            val submitPeopleCount   = if(parcel.readInt() ==0) null else parcel.readInt()
            val submitCount  = if(parcel.readInt() ==0) null else parcel.readInt()
            val inviteUserNum  = if(parcel.readInt() ==0) null else parcel.readInt()
            val totalIncome  = if(parcel.readInt() ==0) null else parcel.readDouble()
            val taskList  = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<GroupTaskBean>(size)
                for (i in 0 until size) {
                    // parcelableCreator from kotlinx.parcelize looks up the Creator of
                    // GroupTaskBean, whereas the other lists name their CREATOR directly.
                    list.add(parcelableCreator<GroupTaskBean>().createFromParcel(parcel))
                }
                list
            }
            val isCommander  = if(parcel.readInt() ==0) null else parcel.readInt()
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return GroupDetailBean(
                groupIcon,
                description,
                name,
                userId,
                iconUrl,
                thresholdSubmitCount,
                awardDetails,
                groupList,
                groupName,
                id,
                memberNum,
                applyNum,
                groupId,
                redDot,
                taskId,
                playCount,
                submitPeopleCount,
                submitCount,
                inviteUserNum,
                totalIncome,
                taskList,
                isCommander
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<GroupDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDetailBean> = Creator()
    }
}
