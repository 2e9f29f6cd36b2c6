/*
 * Fetches audit detail for the stored task and apply ids through the view model's api, passing
 * null ids through unchanged.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.vo.trade.TradeWorkBoardDetailBean
import com.netease.kolcommon.bean.APIResponse

internal class TradeWorkBoardDetailRequest(private val vm: TradeWorkBoardVM, private val taskId: Long?, private val applyId: Long?) {
    suspend operator fun invoke(): APIResponse<TradeWorkBoardDetailBean> = vm.api.getContributeAuditDetail(taskId, applyId)
}
