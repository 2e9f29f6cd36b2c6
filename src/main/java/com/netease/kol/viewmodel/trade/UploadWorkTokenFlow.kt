/*
 * Turns one file into a map of token, path and name, which recordFlow reads by these keys.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.vo.CommonFileBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 事件: 提交作品单
 * 作用:
 * 1. 获取上传文件的key = token
 */
fun CommonFileBean.tokenFlow(vm: TradeWorkBoardVM): Flow<HashMap<String, Any>> = flow {
    val tokenResult = vm.api.getUploadToken()
    val map = hashMapOf<String, Any>("token" to tokenResult.data!!)
    // A missing path or name is stored as an empty string, because the map holds only non-null
    // values.
    map["filePath"] = filePath ?: ""
    map["fileName"] = fileName ?: ""
    emit(map)
}
