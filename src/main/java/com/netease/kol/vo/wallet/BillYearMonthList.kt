/*
 * Pairs a year with its month entries; provideText renders only the year with 年 and never the
 * months.
 */
package com.netease.kol.vo.wallet

import com.netease.ntunisdk.ngplugin.common.TextProvider2

data class BillYearMonthList(
    val year: Int,
    val monthList: List<BillMonthText>,
    ): TextProvider2 {
    override fun provideText(): String {
        return "${year}年"
    }
}
