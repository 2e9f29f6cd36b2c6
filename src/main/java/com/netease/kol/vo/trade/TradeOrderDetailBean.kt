/*
 * Holds one activity's detail data and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel writes the fields in a fixed order, and the nested Creator
 * reads them back in exactly that order, so the two methods must change together. Each nullable
 * number and nested object is preceded by an int flag, 0 for null and 1 for present. Strings rely
 * on Parcel's own null handling.
 */
package com.netease.kol.vo.trade

import android.os.Parcel
import android.os.Parcelable
import com.netease.kol.vo.task.FloatingBall

data class TradeOrderDetailBean(
    val activityId: Long?,
    
    val gameId: String?,
    
    val gameName: String?,
    val gameCode: String?,
    val activityType: Int?,
    val activityTitle: String?,
    val activityStatus: String?,
    val reportStartTime: String?,
    val reportEndTime: String?,
    val contributeTasks: ContributeTask?,
    val activityImg: String?,
    val activityDescription: String?,
    val extParams: String?,
    
    val floatingBall: FloatingBall?,
    val isAuth: Int?,
    val userApplyStatus: Int?,
    val nextApplyTime: String?,
    val activityEndTime: String?,
    val activityStartTime: String?,
) : Parcelable {
    /**
     * Returning 0 declares that the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null activityId writes only 0, while activityId 42 writes 1 and then 42
        // as a long, so the reader must check the flag before reading the long.
        if (activityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(activityId)
        }

        parcel.writeString(gameId)
        parcel.writeString(gameName)
        parcel.writeString(gameCode)

        if (activityType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityType)
        }
        parcel.writeString(activityTitle)
        parcel.writeString(activityStatus)
        parcel.writeString(reportStartTime)
        parcel.writeString(reportEndTime)

        if (contributeTasks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline at this position, and
            // createFromParcel reads them back through ContributeTask.CREATOR at the same point.
            contributeTasks.writeToParcel(parcel, flags)
        }

        parcel.writeString(activityImg)
        parcel.writeString(activityDescription)
        parcel.writeString(extParams)

        if (floatingBall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // As with contributeTasks, FloatingBall's fields land inline after the flag and are
            // read back by FloatingBall.CREATOR.
            floatingBall.writeToParcel(parcel, flags)
        }

        if (isAuth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isAuth)
        }
        if (userApplyStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userApplyStatus)
        }
        parcel.writeString(nextApplyTime)
        parcel.writeString(activityEndTime)
        parcel.writeString(activityStartTime)

    }

    class Creator : Parcelable.Creator<TradeOrderDetailBean> {

        /**
         * Each flag read consumes a slot before its value. Reading a field out of order, or
         * skipping a flag, shifts every later read onto the wrong data.
         */
        override fun createFromParcel(parcel: Parcel) = TradeOrderDetailBean(
            activityId = if (parcel.readInt() == 0) null else parcel.readLong(),
            gameId = parcel.readString(),
            gameName = parcel.readString(),
            gameCode = parcel.readString(),
            activityType = if (parcel.readInt() == 0) null else parcel.readInt(),
            activityTitle = parcel.readString(),
            activityStatus = parcel.readString(),
            reportStartTime = parcel.readString(),
            reportEndTime = parcel.readString(),
            contributeTasks = if (parcel.readInt() == 0) null else ContributeTask.CREATOR.createFromParcel(
                parcel
            ),
            activityImg = parcel.readString(),
            activityDescription = parcel.readString(),
            extParams = parcel.readString(),
            floatingBall = if (parcel.readInt() == 0) null else FloatingBall.CREATOR.createFromParcel(
                parcel
            ),
            
            isAuth = if (parcel.readInt() == 0) null else parcel.readInt(),
            userApplyStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
            nextApplyTime = parcel.readString(),
            activityEndTime = parcel.readString(),
            activityStartTime = parcel.readString()
        )

        /**
         * Supplies an all-null array of the requested size when arrays of this type are read.
         */
        override fun newArray(size: Int): Array<TradeOrderDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeOrderDetailBean> = Creator()
    }


}
