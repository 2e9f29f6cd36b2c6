/*
 * Copies the link field's text into the activity's material after each edit, then re-checks the
 * submit state.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity

internal class WorkLinkTextWatcher(private val activity: TradeSubmitWorkDataActivity) :
    SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        // A null or empty edit leaves materialLink unchanged, and nothing is stored when material
        // is null; refreshSubmitState runs in every case.
        if (s == null || s.isEmpty()) {
            // ignored.
        } else {
            activity.material?.materialLink = s.toString()
        }
        activity.refreshSubmitState()
    }
}
