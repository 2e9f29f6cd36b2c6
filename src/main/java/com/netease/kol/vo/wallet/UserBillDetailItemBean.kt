/*
 * Pairs an optional title with optional reward entries and a time string.
 */
package com.netease.kol.vo.wallet

data class UserBillDetailItemBean(
    val title: String?, // 标题
    val rewardList: List<UserBillDetailItemContentBean>?,
    val againRewardTime: String?, // 二次返点时间
)
