package com.netease.kol.vo.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * 账单明细中的一条稿费记录
 * */
@Parcelize
data class UserBillDetailItemContentBean(
    val rewardDetailId: String?, // 稿费记录ID
    val title: String?,
    val subjectTitle: String?,
    val money: BigDecimal?,
    var rewardStatus: String?,
    val payStatus: String?,
    val taxStatus: String?,
    val freezeOperate: Int?,
    val isBelongNextBill: Int?,
    val isInShowTime: Int?,
    val againType: Int?,
    val transactionTime: Long?,
    var appealStatus: Int?,
    val againRewardTime: String? = null, // 二次返点时间
) : Parcelable
