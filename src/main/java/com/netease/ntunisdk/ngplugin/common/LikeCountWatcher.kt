package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity

class LikeCountWatcher(private val activity: TradeSubmitWorkDataActivity) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        if (editable?.isNotEmpty() == true) {
            // Non-numeric or out-of-range input makes toLong throw NumberFormatException.
            activity.material?.likeCount = editable.toString().toLong()
        }
        // Runs on every change, including a cleared field, which leaves likeCount as it was.
        activity.refreshSubmitState()
    }
}
