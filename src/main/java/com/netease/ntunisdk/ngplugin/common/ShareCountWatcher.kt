package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity

// Stores the typed share count on the material and re-checks the submit state.
class ShareCountWatcher(private val activity: TradeSubmitWorkDataActivity) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        if (editable?.isNotEmpty() == true) {
            editable.toString().toLongOrNull()?.let { activity.material?.shareCount = it }
        }
        activity.refreshSubmitState()
    }
}
