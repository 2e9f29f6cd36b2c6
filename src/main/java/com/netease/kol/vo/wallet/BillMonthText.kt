/*
 * Wraps a month number so provideText renders it with the 月 suffix, e.g. 3 becomes "3月".
 */
package com.netease.kol.vo.wallet

import com.netease.ntunisdk.ngplugin.common.TextProvider2

data class BillMonthText(val month: Int): TextProvider2 {
    override fun provideText(): String {
        return "${month}月"
    }
}
