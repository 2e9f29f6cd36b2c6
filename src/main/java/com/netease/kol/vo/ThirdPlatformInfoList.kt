/*
 * Holds a nullable list of third-party platform entries and lets each entry, with its nested
 * account figures and works, be sent through an Android Parcel. ThirdPlatformInfo, AccountData and
 * Work each write their fields in a fixed order in writeToParcel and read them back in the same
 * order in a Parcel constructor, which their CREATOR companion calls. Nested values are written
 * inline by calling the child's own writeToParcel, so an entry's bytes contain its children's
 * bytes with no separate framing. The outer wrapper is a plain data class and is not itself
 * parcelable.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 第三方平台列表
 */
data class ThirdPlatformInfoList(
    val list: List<ThirdPlatformInfo>?
) {

    /**
     * One platform entry. Status defaults to -1 when it is omitted, and because it is a var it can
     * change after construction, while the other fields stay fixed.
     */
    data class ThirdPlatformInfo(
        val accountData: List<AccountData>?,
        val fanData: AccountData?,
        val backUrl: String?,
        val updateTime: String?,
        val dataType: String?,
        val iconUrl: String?,
        val nickname: String?,
        val platform: String?,
        val platformLogo: String?,
        val platformName: String?,
        val platformSlogan: String?,
        val fansNum: String?,
        var status: Int? = -1,
        val workList: List<Work>?
    ) : Parcelable {

        // Nullable values are prefixed with a 0/1 presence flag; lists also carry their size.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<AccountData>(size).apply {
                    // Each element is read by calling AccountData's creator directly, which
                    // matches writeToParcel writing children with no type tag. For example, a
                    // two-item list is read as the ints 1 and 2, followed by two runs of three
                    // strings.
                    repeat(size) { add(AccountData.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else AccountData.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<Work>(size).apply {
                    // Work elements are read the same way. A list that was empty is written as 1
                    // then 0 and comes back as an empty list, not null.
                    repeat(size) { add(Work.CREATOR.createFromParcel(parcel)) }
                }
            }
        ) {
        }

        /**
         * A name, description and value triple. Its three strings are written with no presence
         * flags because writeString and readString already carry null.
         */
        data class AccountData(
            val desc: String?,
            val name: String?,
            var value: String? = ""
        ) : Parcelable {
            /**
             * Reads desc, name and value in the order writeToParcel wrote them. Changing either
             * order shifts every later field of the enclosing entry.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(desc)
                parcel.writeString(name)
                parcel.writeString(value)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AccountData> {
                override fun createFromParcel(parcel: Parcel): AccountData {
                    return AccountData(parcel)
                }

                override fun newArray(size: Int): Array<AccountData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The counters are vars that default to 0 when omitted in Kotlin, but a Parcel round trip
         * keeps whatever was written, including null.
         */
        data class Work(
            var commentCount: Int? = 0,
            val cover: String?,
            var diggCount: Int? = 0,
            var playCount: Int? = 0,
            var shareCount: Int? = 0,
            val title: String?,
            val taskNameList: List<String>?
        ) : Parcelable {
            /**
             * Each Int? is read as a flag and then, only if the flag is non-zero, as the value.
             * The title comes before the task-name list.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList()
            ) {
            }

            /**
             * Copies each mutable counter into a local before testing it, so the value checked for
             * null is the same one that is written.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val currentCommentCount = commentCount
                if (currentCommentCount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(currentCommentCount)
                }
                parcel.writeString(cover)
                val currentDiggCount = diggCount
                if (currentDiggCount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(currentDiggCount)
                }
                val currentPlayCount = playCount
                if (currentPlayCount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(currentPlayCount)
                }
                val currentShareCount = shareCount
                if (currentShareCount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(currentShareCount)
                }
                parcel.writeString(title)
                // The list goes through the platform's string-list encoding, which records null
                // itself. No extra flag is written here, and the constructor reads the list with
                // createStringArrayList.
                parcel.writeStringList(taskNameList)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Work> {
                override fun createFromParcel(parcel: Parcel): Work {
                    return Work(parcel)
                }

                override fun newArray(size: Int): Array<Work?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Must stay in step with the Parcel constructor above: two optional nested parts, then ten
         * strings, then the flagged status, then the flagged work list.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (accountData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size comes before the items so the reader knows how many AccountData records
                // to read. The flags argument is passed unchanged to each child.
                parcel.writeInt(accountData.size)
                for (item in accountData) {
                    item.writeToParcel(parcel, flags)
                }
            }
            if (fanData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                fanData.writeToParcel(parcel, flags)
            }
            parcel.writeString(backUrl)
            parcel.writeString(updateTime)
            parcel.writeString(dataType)
            parcel.writeString(iconUrl)
            parcel.writeString(nickname)
            parcel.writeString(platform)
            parcel.writeString(platformLogo)
            parcel.writeString(platformName)
            parcel.writeString(platformSlogan)
            parcel.writeString(fansNum)
            // A status of -1 is written as 1 then -1 and read back as -1. Only a null status is
            // written as a lone 0.
            val currentStatus = status
            if (currentStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(currentStatus)
            }
            if (workList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(workList.size)
                for (item in workList) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by Parcel readers to build a ThirdPlatformInfo from a parcel and to allocate arrays
         * of nulls for typed array reads.
         */
        companion object CREATOR : Parcelable.Creator<ThirdPlatformInfo> {
            override fun createFromParcel(parcel: Parcel): ThirdPlatformInfo {
                return ThirdPlatformInfo(parcel)
            }

            override fun newArray(size: Int): Array<ThirdPlatformInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
