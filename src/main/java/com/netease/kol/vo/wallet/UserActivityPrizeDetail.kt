/*
 * Holds an activity's name and pre-tax prize amount, both possibly null.
 */
package com.netease.kol.vo.wallet

import java.math.BigDecimal

data class UserActivityPrizeDetail(
    val taskName: String?, //活动名称
    val beforeTaxAmount: BigDecimal?, //奖励金额
)
