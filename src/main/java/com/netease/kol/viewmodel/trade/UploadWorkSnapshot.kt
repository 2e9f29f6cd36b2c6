/*
 * Feeds the files through two chained flow mappers, runs that upstream on the IO dispatcher, and
 * hands results to a collector sharing the caller's count, error flag and URL list.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.vo.CommonFileBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

suspend fun TradeWorkBoardVM.collectUploadResults(
    fileList: List<CommonFileBean>,
    uploadFileNum: Ref.IntRef,
    showFileUploadError: Ref.BooleanRef,
    fileUrlList: ArrayList<String>,
    totalFilesNum: Int
) {
    // flatMapConcat finishes one inner flow before starting the next, so files stay in list order.
    fileListFlow(fileList).flatMapConcat { fileTokenFlowMapper(this, it) }.flatMapConcat { uploadFileFlowMapper(it) }.flowOn(Dispatchers.IO)
        .collect(UploadResultCollector(uploadFileNum,showFileUploadError,fileUrlList,totalFilesNum, this))
}
