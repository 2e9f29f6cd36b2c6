/*
 * Publishes a loaded detail bean to detailLiveData; setting value requires the main thread.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.vo.trade.TradeWorkBoardDetailBean

internal class TradeWorkBoardDetailSuccessHandler(private val vm: TradeWorkBoardVM) {
    operator fun invoke(it: TradeWorkBoardDetailBean) { vm.detailLiveData.value = it }
}
