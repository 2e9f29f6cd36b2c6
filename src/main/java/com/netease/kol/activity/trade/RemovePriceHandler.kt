/*
 * Removes a deleted price row from platformPrices and re-checks submit state; only platformPrices
 * is changed here.
 */
package com.netease.kol.activity.trade

import com.netease.kol.vo.trade.TradeOrderPlatformPrice
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

class RemovePriceHandler(private val activity: TradeOrderApplyActivity) : GoodWorkCallback<TradeOrderPlatformPrice, Unit> {
    override fun invoke(it: TradeOrderPlatformPrice) {
        activity.platformPrices.remove(it)
        activity.updateSubmitState()
    }
}
