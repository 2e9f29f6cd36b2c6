/*
 * Copies the month of the first wheel's current item, cast to BillMonthText, into the fragment's
 * selectedMonth.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.vo.wallet.BillMonthText

class BillMonthSyncCallback(
    val fragment: BillMonthPickerFragment,
) : WheelSelectionCallback() {

    override fun syncSelectedMonth() {
        fragment.selectedMonth = (fragment.mBinding.firstWheel.currentItem as BillMonthText).month
    }
}
