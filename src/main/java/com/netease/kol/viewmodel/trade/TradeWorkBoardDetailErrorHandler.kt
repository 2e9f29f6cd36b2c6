/*
 * Pushes a network failure into the view model's errorLiveData; setting value requires the main
 * thread.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kolcommon.bean.NetFailResponse

internal class TradeWorkBoardDetailErrorHandler(private val vm: TradeWorkBoardVM) {
    operator fun invoke(it: NetFailResponse) { vm.errorLiveData.value = it }
}
