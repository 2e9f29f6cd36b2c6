/*
 * Wheel listener that copies the year of the second wheel's current entry into the fragment's
 * selectedYear.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.vo.wallet.BillYearMonthList

class YearWheelListener(private val fragment: BillMonthPickerFragment) : MediaFormatHelper() {
    /**
     * The cast throws if the current entry is not a BillYearMonthList.
     */
    override fun noDecision() {
            // 更新选中的年份变量
            fragment.selectedYear = (fragment.mBinding.secondWheel.currentItem as BillYearMonthList).year
        }
    }
