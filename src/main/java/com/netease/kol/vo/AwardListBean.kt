/*
 * Holds one award record parsed by Gson, where name, type, amount and code each accept either an
 * award-prefixed or a reward-prefixed JSON key. It also carries delivery address, title and avatar
 * frame details. The derived prizeImage is the reward icon when that is non-empty, otherwise an
 * image picked by award type, otherwise an empty string.
 */
package com.netease.kol.vo

import com.google.gson.annotations.SerializedName

data class AwardListBean(
    val id: Long,
    val nickName: String?,
    val awardTitle: String?,
    val gameId: String?,
    val sendStatus: Int?,
    //奖品名称
    @SerializedName(value = "awardName", alternate = ["rewardName"])
    val awardName: String?,
    //奖品类型
    @SerializedName(value = "awardType", alternate = ["rewardType"])
    val awardType: Int,
    //奖品数量/奖品面值
    @SerializedName(alternate = ["rewardValue"], value = "awardNum")
    val awardNum: Double?,
    //奖品码(交易码)
    @SerializedName(value = "awardCode", alternate = ["exchangeCode"])
    val awardCode: String?,
    //图标
    val rewardIconImg: String?,
    //封装收货地址
    val addresseeAddress: String?,
    //收货人
    val addresseeName: String?,
    //收货手机号
    val addresseePhone: String?,
    //用户收货地址id
    val addressId: Long?,
    //收货人
    val realName: String?,
    //收货手机号
    val mobile: String?,
    //常用地址-省市
    val chooseAddr: String?,
    //常用地址-街道
    val detailAddr: String?,
    val createTime: Long?,
    // 称号名称
    val titleName: String?,
    // 称号图片
    val titleImg: String?,
    // 称号说明
    val titleDescription: String?,
    // 头像框名称
    val avatarFrameName: String?,
    // 头像框描述
    val avatarFrameDescription: String?,
    // 头像框图片
    val avatarFrameImg: String?,
) {
    // 无图标时: 类型6取头像框图片, 类型7取称号图片
    val prizeImage: String
        get() = rewardIconImg.takeIf { !it.isNullOrEmpty() } ?: when (awardType) {
            // For example, type 6 with an empty icon and a null avatar frame image yields "", so
            // prizeImage is never null.
            6 -> avatarFrameImg ?: ""
            7 -> titleImg ?: ""
            else -> ""
        }
}
