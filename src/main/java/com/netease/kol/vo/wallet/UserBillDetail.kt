/*
 * Bundles nullable detail items, two activity counts, a lock bill status and a bill type.
 */
package com.netease.kol.vo.wallet

data class UserBillDetail(
    val revenueDetailList: List<UserBillDetailItemBean>?,
    val activityCount: Long?,
    val lockBillStatus: Int?,
    val againActivityCount: Long?,
    val billType: Int?
)
