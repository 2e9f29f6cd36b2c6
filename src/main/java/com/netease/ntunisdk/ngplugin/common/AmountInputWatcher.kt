/*
 * Trims a typed amount to at most two digits after its last dot, then has the apply screen
 * recompute whether submitting is allowed.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.trade.TradeOrderApplyActivity

/**
 * Keeps at most two digits after the decimal point of the entered amount.
 */
class AmountInputWatcher(val activity: TradeOrderApplyActivity) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        val amount = s?.toString()
        if (s != null && amount?.contains(".") == true) {
            val length = s.length
            val indexOf = s.toString().lastIndexOf(".")
            // The count includes the dot: "12.345" has length 6 and its dot at 2, so 4 exceeds 3
            // and one trailing character is deleted.
            val dLength = length - indexOf
            if (dLength > 3) {
                s.delete(length - 1, length)
            }
        }
        activity.updateSubmitState()
    }

}
