/*
 * Re-checks the activity's submit state whenever a price row changes; the changed row is not read.
 */
package com.netease.kol.activity.trade

import com.netease.kol.vo.trade.TradeOrderPlatformPrice
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

class PriceChangedHandler(private val activity: TradeOrderApplyActivity) :
    GoodWorkCallback<TradeOrderPlatformPrice, Unit> {
    override fun invoke(it: TradeOrderPlatformPrice) {
        activity.updateSubmitState()
    }
}
