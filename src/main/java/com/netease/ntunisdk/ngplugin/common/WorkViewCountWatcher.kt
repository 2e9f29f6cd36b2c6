package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity

class WorkViewCountWatcher(
    val activity: TradeSubmitWorkDataActivity
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        // An empty field keeps the previous view count, but the submit state is refreshed on every
        // change.
        val isEmpty = s.isNullOrEmpty()
        if (!isEmpty) {
            activity.material?.viewCount = s.toString().toLong()
        }
        activity.refreshSubmitState()
    }
}
