/*
 * Fetches an upload token, then emits a single map of token, filePath and fileName for
 * uploadFileFlow; a null path or name is stored as an empty string.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.vo.CommonFileBean
import com.netease.ntunisdk.ngplugin.common.StringUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun fileTokenFlow(vm: TradeWorkBoardVM, bean: CommonFileBean): Flow<HashMap<String, Any>> = flow {
    val tokenResp = vm.api.getUploadToken()
    val map = StringUtils.singletonMap("token", tokenResp.getData() as String)
    map["filePath"] = bean.filePath ?: ""
    map["fileName"] = bean.fileName ?: ""
    emit(map as HashMap<String, Any>)
}
