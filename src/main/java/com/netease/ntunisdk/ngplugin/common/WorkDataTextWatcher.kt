package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity

class WorkDataTextWatcher(private val activity: TradeSubmitWorkDataActivity) :
    SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        val isEmpty = editable == null || editable.isEmpty()
        if (!isEmpty) {
            //有内容
            //更新状态
            activity.material?.run {
                // Non-digit text, a value beyond Long range and empty text all leave viewTime
                // unchanged.
                editable.toString().toLongOrNull()?.let { viewTime = it }
            }

        }
        // Runs on every change, including when the text is cleared.
        activity.refreshSubmitState()
    }
}
