/*
 * Holds one task's platform-level details and moves them across Android Parcels by hand.
 * writeToParcel writes each field in constructor order. A nullable number or nested object is
 * written as an int marker, 0 for null, or 1 followed by the value. Strings are written directly.
 * The CREATOR companion's createFromParcel reads the values back in the same order and passes them
 * to the constructor by position, so adding, removing or reordering a field means changing both
 * methods in step. Nested types write and read their own contents in the middle of this stream.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Most fields default to 0, empty string or null, but taskId, cooperateType and every field from
 * successfulSubmissionContent onward have no default and must always be passed.
 * userPartnerAuthorizeStatus is the only var, so a parcel holds whatever value it had at write
 * time.
 */
data class AppPlatformDetail (
    val appTaskDetail: List<AppTaskDetail>?=null,
    val beginTime: Long?=0L,
    val collectCount: String?="",
    val cpmInfo: CpmInfo?=null,
    val endTime: Long?=0L,
    val id: Long?=0,
    val prizeCardInfo: PrizeCardInfo?=null,
    val resultTime: Long?=0L,
    val resulted: Int?=0,
    val rewardTime: String?="",
    val serialNum: String?="",
    val statusDownTime: String?="",
    val taskId: Long?,
    val taskStatus: Int?=0,
    val timeRestricted: Int?=0,
    val topNMaxUserCount: Int?=0,
    val topNSortType: Int?=0,
    val platform: Int?=0,
    val partnerName: String?="",
    val partnerIcon: String?="",
    val join: Int?=0,
    val topNShowed: Int?=0,
    val topNShowType: Int?=0,
    val taskResultConfig: TaskResultConfig?=null,
    val worksListTips: String?="",
    val cooperateType:Int?,
    val successfulSubmissionContent: String?,
    val declareTitle: String?,
    val declareContent: String?,
    val winPrizeStatus: Int?,
    val awardNotice: String?,
    val rewardStatus: Int?,
    val toast: String?,
    val lotteryStatus: Int?,
    val userPartnerStatus: Int?,
    var userPartnerAuthorizeStatus: Int?
    ) : Parcelable{
    /**
     * Returning 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, beginTime = 5 writes int 1 then long 5, while a null beginTime writes only int
     * 0; the reader sees the 0 and skips readLong, so the next value lines up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, but an empty list writes 1 then a size of 0 and reads back as
        // an empty list, not null.
        if (appTaskDetail == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // size followed by the items, without per-item null markers
            parcel.writeInt(appTaskDetail.size)
            // Each item writes itself inline, and the reader rebuilds it through
            // parcelableCreator<AppTaskDetail>(), so that item type's own write and create must
            // consume the same number of values.
            for (item in appTaskDetail) item.writeToParcel(parcel, flags)
        }

        if (beginTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(beginTime)
        }
        // Parcel.writeString accepts null and readString returns it as null, so string fields need
        // no separate marker.
        parcel.writeString(collectCount)

        if (cpmInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // cpmInfo's contents are written inline. CpmInfo.createFromParcel must read exactly
            // what this writes, or every later field is read from the wrong position.
            cpmInfo.writeToParcel(parcel, flags)
        }
        if (endTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (prizeCardInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            prizeCardInfo.writeToParcel(parcel, flags)
        }
        if (resultTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(resultTime)
        }
        if (resulted == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(resulted)
        }
        // These three strings are written back to back, matching the three readString calls after
        // the resulted marker.
        parcel.writeString(rewardTime)
        parcel.writeString(serialNum)
        parcel.writeString(statusDownTime)
        if (taskId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(taskId)
        }
        if (taskStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(taskStatus)
        }
        if (timeRestricted == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(timeRestricted)
        }
        if (topNMaxUserCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(topNMaxUserCount)
        }
        if (topNSortType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(topNSortType)
        }
        if (platform == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(platform)
        }
        parcel.writeString(partnerName)
        parcel.writeString(partnerIcon)
        if (join == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(join)
        }
        if (topNShowed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(topNShowed)
        }
        if (topNShowType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(topNShowType)
        }
        if (taskResultConfig == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // This is read back through TaskResultConfig.CREATOR rather than a companion call, but
            // the same rule holds: its write and read must match in length.
            taskResultConfig.writeToParcel(parcel, flags)
        }
        parcel.writeString(worksListTips)
        if (cooperateType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(cooperateType)
        }
        parcel.writeString(successfulSubmissionContent)
        parcel.writeString(declareTitle)
        parcel.writeString(declareContent)
        if (winPrizeStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(winPrizeStatus)
        }
        parcel.writeString(awardNotice)
        if (rewardStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rewardStatus)
        }

        parcel.writeString(toast)

        if (lotteryStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(lotteryStatus)
        }

        if (userPartnerStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userPartnerStatus)
        }

        if (userPartnerAuthorizeStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin will not smart-cast a mutable property after the
            // null check. This is the last value written and is the last one read.
            parcel.writeInt(userPartnerAuthorizeStatus!!)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * looks up when it rebuilds this type.
     */
    companion object CREATOR : Parcelable.Creator<AppPlatformDetail> {
        override fun createFromParcel(parcel: Parcel): AppPlatformDetail {
            return AppPlatformDetail(
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a marker of 1, and it presizes the list. Items
                    // are then read one after another because no per-item markers were written.
                    val size = parcel.readInt()
                    val list = ArrayList<AppTaskDetail>(size)
                    for (i in 0 until size) list.add(parcelableCreator<AppTaskDetail>().createFromParcel(parcel))
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CpmInfo.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else PrizeCardInfo.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else TaskResultConfig.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),//winPrizeStatus
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),//rewardStatus
                parcel.readString(),//toast
                if (parcel.readInt() == 0) null else parcel.readInt(),//lottery status
                if (parcel.readInt() == 0) null else parcel.readInt(),//userPartnerStatus
                if (parcel.readInt() == 0) null else parcel.readInt(),//userPartnerAuthorizeStatus
            )
        }

        /**
         * This returns an array of nulls of the requested size, which Parcel fills when it reads
         * an array of this type.
         */
        override fun newArray(size: Int): Array<AppPlatformDetail?> {
            return arrayOfNulls(size)
        }
    }
}
