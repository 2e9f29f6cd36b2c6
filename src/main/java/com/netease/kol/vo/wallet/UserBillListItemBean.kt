/*
 * Every field has a default (zero, false or null), so it builds with no arguments.
 */
package com.netease.kol.vo.wallet

data class UserBillListItemBean(
    val year: Int = 0,
    val month: Int = 0,
    val isTimeFilter: Boolean = false,
    val billData: UserHistoryBillBean? = null
)
