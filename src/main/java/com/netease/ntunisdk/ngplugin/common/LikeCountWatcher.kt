package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity

class LikeCountWatcher(private val activity: TradeSubmitWorkDataActivity) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        if (editable?.isNotEmpty() == true) {
            // Non-numeric or out-of-range input is ignored and leaves likeCount as it was.
            editable.toString().toLongOrNull()?.let { activity.material?.likeCount = it }
        }
        // Runs on every change, including a cleared field, which leaves likeCount as it was.
        activity.refreshSubmitState()
    }
}
