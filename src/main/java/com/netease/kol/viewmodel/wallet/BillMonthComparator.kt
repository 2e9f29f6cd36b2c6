/*
 * Orders month-keyed bill groups by turning the key's first two dash-separated parts into one
 * integer and comparing those integers.
 */
package com.netease.kol.viewmodel.wallet

import com.netease.kol.vo.wallet.UserHistoryBillBean

class BillMonthComparator : Comparator<Pair<String, List<UserHistoryBillBean>>> {
    override fun compare(
        o1: Pair<String, List<UserHistoryBillBean>>,
        o2: Pair<String, List<UserHistoryBillBean>>
    ): Int {
        // 获取 o1, o2 的时间转成 Int 比较
        val o1Month = o1.first.split("-").let {
            // For example, "2023-05" becomes "202305" and then 202305; a key with no dash scores 0
            // and sorts first, and a part that is not a number makes toInt throw.
            return@let if (it.size > 1) (it[0]+it[1]).toInt() else 0
        }
        val o2Month = o2.first.split("-").let {
            return@let if (it.size > 1) (it[0]+it[1]).toInt() else 0
        }
        return o1Month.compareTo(o2Month)
    }
}
