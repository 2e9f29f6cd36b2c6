/*
 * Feeds the submission's files one by one into the upload flow built by submitTradeWorkStream.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.vo.CommonFileBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 逐个发出待上传的文件, list 为 null 时不发出任何文件
 */
@JvmName("emitFiles")
suspend fun emitFiles(list: MutableList<CommonFileBean>?, collector: FlowCollector<CommonFileBean>) {
    list?.forEach { collector.emit(it) }
}
