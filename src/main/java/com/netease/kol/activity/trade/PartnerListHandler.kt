/*
 * Adds a blank price row for a partner platform that has just been received, reading only the
 * first entry of the list.
 */
package com.netease.kol.activity.trade

import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.trade.TradeOrderPlatformPrice
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

class PartnerListHandler(private val activity: TradeOrderApplyActivity) :
    GoodWorkCallback<List<UserThirdAuthPlatformInfo>, Unit> {
    override fun invoke(it: List<UserThirdAuthPlatformInfo>) {
        if (it.isNotEmpty()) {
            val partnerCode = it[0].partnerCode
            // Matches the partnerCode against the platformId of the adapter's existing rows.
            val platform = activity.priceAdapter?.items?.firstOrNull {
                partnerCode == it.platformId
            }
            // Only add a price row for a platform that is not listed yet
            if (platform == null) {
                // The new row has a null price, so it is added to both the adapter and
                // platformPrices.
                val price = TradeOrderPlatformPrice(null, partnerCode, activity.getPriceText(), activity.getPriceUnitText())
                activity.priceAdapter?.appendItems(listOf(price))
                activity.platformPrices.add(price)
                // Submit is dimmed because the added row is still empty.
                activity.binding.tvSubmit.alpha = 0.3f
            }
        }
    }
}
