/*
 * Maps a file to its token map by delegating to fileTokenFlow unchanged.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.vo.CommonFileBean
import kotlinx.coroutines.flow.Flow

internal fun fileTokenFlowMapper(vm: TradeWorkBoardVM, bean: CommonFileBean): Flow<HashMap<String, Any>> =
    fileTokenFlow(vm, bean)
