/*
 * Shows a reclaim dialog when the result is true; its "got it" button runs ReclaimAction. A false
 * result shows nothing.
 */
package com.netease.kol.activity.trade

import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

class ConfirmHandler(private val activity: TradeOrderApplyActivity) :
    GoodWorkCallback<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            ConfirmDialog3(activity,
                activity.getString(R.string.trade_order_reclaim_title),
                activity.getString(R.string.trade_order_reclaim_content),
                null,
                activity.getString(R.string.trade_order_got_it), null,
                ReclaimAction(activity)
            ).show()
        }
        // Loading is dismissed on both outcomes.
        activity.dismissLoading()
    }
}
