package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.trade.TradeOrderApplyActivity

// Re-checks the apply form's submit state whenever the remark field changes.
class RemarkInputWatcher(val activity: TradeOrderApplyActivity) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitState()
    }

}
