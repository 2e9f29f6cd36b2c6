/*
 * Holds one third-party platform authorization record (partner, account profile, fan counts,
 * display hints and a list of config entries) and moves it across Android Parcels. writeToParcel
 * flattens the fields into one fixed sequence, and the companion CREATOR reads that same sequence
 * back and feeds it positionally into the constructor. The two sides share no state, so the only
 * contract between them is field order and the presence-flag encoding. Any added, removed or
 * reordered field must be changed in the constructor, the writer and the reader together, or every
 * later value is read from the wrong slot.
 */
package com.netease.kol.vo

import android.os.Parcel
import android.os.Parcelable

data class UserThirdAuthPlatformInfo @JvmOverloads constructor(
    val id: Long? = 0,
    val needAuthorization: Int = -1,
 var partnerCode: String? = null,
    var partnerIcon: String? = null,
    val partnerName: String? = null,
    val status: Int = 3,
    val authorizeStatus: Int = 0,
    val nickName: String? = null,
    val avatar: String? = null,
    val homePage: String? = null,
    val fansNum: Int? = null,
    val platformNo: String? = null,
    val comment: String? = null,
    val partnerNoName: String? = null,
    val welfareYard: String? = null, // 微福利
    val hintTitle: String? = null, // 授权文案
    val marginTop: Int = 0, // 居中距离顶部的距离！！ 不强行居顶
    val dataRecycleConfigList: List<PlatformConfigBean>? = mutableListOf(),//wiki 弹窗
    val emptyLabel: Boolean = false, // 是否置灰 本地
    val actualFanNum: String? = null, // 真结算数
    val isMagicApprove: Int = 0, //是否智能认证 1 是 0 不是
    val authType: Int? = null,
    val platform: String? = null,

) : Parcelable {
    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight through writeString because it encodes null itself. Nullable Long and
     * Int fields need an explicit flag because the primitive writers cannot carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable values are prefixed with a 0/1 presence flag
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeInt(needAuthorization)
        parcel.writeString(partnerCode)
        parcel.writeString(partnerIcon)
        parcel.writeString(partnerName)
        parcel.writeInt(status)
        parcel.writeInt(authorizeStatus)
        parcel.writeString(nickName)
        parcel.writeString(avatar)
        parcel.writeString(homePage)
        if (fansNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fansNum)
        }
        parcel.writeString(platformNo)
        parcel.writeString(comment)
        parcel.writeString(partnerNoName)
        parcel.writeString(welfareYard)
        parcel.writeString(hintTitle)
        parcel.writeInt(marginTop)
        // The list is written as flag, size, then each item via its own writeToParcel. A two-item
        // list writes 1, 2, item, item, and an empty list writes 1, 0, so null and empty stay
        // distinct after a round trip.
        if (dataRecycleConfigList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dataRecycleConfigList.size)
            for (item in dataRecycleConfigList) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The Boolean travels as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (emptyLabel) 1 else 0)
        parcel.writeString(actualFanNum)
        parcel.writeInt(isMagicApprove)
        if (authType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(authType)
        }
        parcel.writeString(platform)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field of that name that the Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserThirdAuthPlatformInfo> {
        override fun createFromParcel(parcel: Parcel): UserThirdAuthPlatformInfo {
            // Reads must consume values in exactly the order writeToParcel produced them.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val needAuthorization = parcel.readInt()
            val partnerCode = parcel.readString()
            val partnerIcon = parcel.readString()
            val partnerName = parcel.readString()
            val status = parcel.readInt()
            val authorizeStatus = parcel.readInt()
            val nickName = parcel.readString()
            val avatar = parcel.readString()
            val homePage = parcel.readString()
            val fansNum = if (parcel.readInt() == 0) null else parcel.readInt()
            val platformNo = parcel.readString()
            val comment = parcel.readString()
            val partnerNoName = parcel.readString()
            val welfareYard = parcel.readString()
            val hintTitle = parcel.readString()
            val marginTop = parcel.readInt()
            // This rebuilds the list by reading the stored count and then decoding that many
            // PlatformConfigBean items in sequence.
            val dataRecycleConfigList: ArrayList<PlatformConfigBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PlatformConfigBean>(size)
                var i = 0
                while (i != size) {
                    list.add(PlatformConfigBean.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            val emptyLabel = parcel.readInt() != 0
            val actualFanNum = parcel.readString()
            val isMagicApprove = parcel.readInt()
            val authType = if (parcel.readInt() == 0) null else parcel.readInt()
            val platform = parcel.readString()
            // Arguments are positional, so their order must match the constructor's parameter list
            // exactly.
            return UserThirdAuthPlatformInfo(
                id,
                needAuthorization,
                partnerCode,
                partnerIcon,
                partnerName,
                status,
                authorizeStatus,
                nickName,
                avatar,
                homePage,
                fansNum,
                platformNo,
                comment,
                partnerNoName,
                welfareYard,
                hintTitle,
                marginTop,
                dataRecycleConfigList,
                emptyLabel,
                actualFanNum,
                isMagicApprove,
                authType,
                platform
            )
        }

        /**
         * Returns an array of the requested length with every slot null, for callers that unparcel
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<UserThirdAuthPlatformInfo?> {
            return arrayOfNulls(size)
        }
    }

}
