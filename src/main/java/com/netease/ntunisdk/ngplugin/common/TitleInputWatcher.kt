package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.trade.TradeOrderApplyActivity

// Re-checks the apply form's submit state whenever the content (title or link) field changes.
class TitleInputWatcher(val activity: TradeOrderApplyActivity) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitState()
    }

}
