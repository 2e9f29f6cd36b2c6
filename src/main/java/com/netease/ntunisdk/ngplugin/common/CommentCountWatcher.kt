package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity

// Stores the typed comment count on the material and re-checks the submit state.
class CommentCountWatcher(private val activity: TradeSubmitWorkDataActivity) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        if (editable?.isNotEmpty() == true) {
            activity.material?.commentCount = editable.toString().toLong()
        }
        activity.refreshSubmitState()
    }
}
