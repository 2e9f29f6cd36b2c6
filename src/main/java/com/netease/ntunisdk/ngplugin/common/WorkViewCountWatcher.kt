package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity

class WorkViewCountWatcher(
    val activity: TradeSubmitWorkDataActivity
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        // An empty field, or text that is no Long (e.g. too many digits), keeps the previous view
        // count, but the submit state is refreshed on every change.
        val isEmpty = s.isNullOrEmpty()
        if (!isEmpty) {
            s.toString().toLongOrNull()?.let { activity.material?.viewCount = it }
        }
        activity.refreshSubmitState()
    }
}
