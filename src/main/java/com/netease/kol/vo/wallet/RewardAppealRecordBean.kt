package com.netease.kol.vo.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * 稿费申诉记录
 */
@Parcelize
data class RewardAppealRecordBean(
    val beforeTaxAmount: BigDecimal?,//税前金额
    val activityTitle: String?,//稿费活动
    val subject: String?,//申诉主题
    val appealStatus: Int?,//申诉状态
    val appealTime: Long?,//申诉发起时间
    val rewardDetailId: String?,//稿费记录ID
    val belongYearMonth: String?,//订单所属的周期
) : Parcelable
