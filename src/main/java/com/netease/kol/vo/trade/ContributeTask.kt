/*
 * ContributeTask holds quote, platform, content-type and file-format settings and flattens them
 * into an Android Parcel by hand, while the nested Creator rebuilds the object by reading values
 * back in the same order. Each nullable number or list is preceded by a 1/0 presence flag, and
 * lists also by their size. Strings and the string list rely on Parcel's own null handling.
 */
package com.netease.kol.vo.trade

import android.os.Parcel
import android.os.Parcelable

import com.netease.kol.vo.UserThirdAuthPlatformInfo

data class ContributeTask(
    val quoteType: Int?,
    val quotePrice: Double?,
    val quotePriceTop: Double?,
    val priceUnit: String?,
    val platformIds: List<Long>?,
    val partnerConfigList:List<UserThirdAuthPlatformInfo>?,
    val contentTypes: List<Int>?,
    val reportCollectType: Int?,
    val fileFormat:String?,
    val fileFormatList: List<String>?,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes must match the reads in createFromParcel field for field, because a field added or
     * moved on one side only shifts every later read. For example, a null quoteType writes just 0,
     * and quoteType 3 writes 1 then 3.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        quoteType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        quotePrice?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        quotePriceTop?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        dest.writeString(priceUnit)
        // For platformIds [5, 7] this writes 1, 2, 5, 7. An empty list writes 1, 0, so it comes
        // back empty rather than null.
        platformIds?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { dest.writeLong(it) }
        } ?: dest.writeInt(0)

        partnerConfigList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            // Items are written back to back with no per-item flag, and the reader rebuilds each
            // one through UserThirdAuthPlatformInfo.CREATOR.
            it.forEach { item-> item.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)

        contentTypes?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { dest.writeInt(it) }
        } ?: dest.writeInt(0)
        reportCollectType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        dest.writeString(fileFormat)
        // writeStringList pairs with createStringArrayList, which restores a written null as null.
        dest.writeStringList(fileFormatList)
    }

    class Creator : Parcelable.Creator<ContributeTask> {
        override fun createFromParcel(parcel: Parcel): ContributeTask {
            return ContributeTask(
                quoteType = if (parcel.readInt() == 0) null else parcel.readInt(),
                quotePrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                quotePriceTop = if (parcel.readInt() == 0) null else parcel.readDouble(),
                priceUnit = parcel.readString(),
                platformIds = if (parcel.readInt() == 0) null else ArrayList<Long>().apply {
                    // This count is the size written right after the presence flag.
                    repeat(parcel.readInt()) {
                        add(parcel.readLong())
                    }
                },
                partnerConfigList = if (parcel.readInt() == 0) null else ArrayList<UserThirdAuthPlatformInfo>().apply {
                    repeat(parcel.readInt()) {
                        add(UserThirdAuthPlatformInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                contentTypes = if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                reportCollectType = if (parcel.readInt() == 0) null else parcel.readInt(),
                fileFormat = parcel.readString(),
                fileFormatList = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ContributeTask?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContributeTask> = Creator()
    }
}
