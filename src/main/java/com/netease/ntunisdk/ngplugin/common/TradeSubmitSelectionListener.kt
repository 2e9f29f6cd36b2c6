/*
 * Shows the picked date in postTimeText using tv_date_text with year, month and day, then has the
 * activity refresh its submit state. The text is recoloured to color_009c only while pendingCount
 * is 0. The year is then stored in pendingCount, so later picks keep that colour.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.core.content.ContextCompat
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity
import com.netease.kol.view.dialog.DateSelectDialog

/**
 * 日期选择回调：更新日期显示。
 */
internal class TradeSubmitSelectionListener(
    private val activity: TradeSubmitWorkDataActivity
) : DateSelectDialog.OnDateSelectListener {

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        if (activity.pendingCount == 0) {
            val color = ContextCompat.getColor(activity, R.color.color_009c)
            activity.binding.postTimeText.setTextColor(color)
        }

        activity.pendingCount = year
        activity.binding.postTimeText.text = activity.getString(R.string.tv_date_text, year, month, day)
        activity.refreshSubmitState()
    }
}
