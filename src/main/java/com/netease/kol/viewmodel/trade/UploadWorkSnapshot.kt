package com.netease.kol.viewmodel.trade

import com.netease.kol.vo.CommonFileBean
import com.netease.ntunisdk.ngplugin.common.kl0
import com.netease.ntunisdk.ngplugin.common.mu0
import kotlin.jvm.internal.Ref

/**
 * Counters and the URL list arrive as mutable refs, so the collector's updates stay visible to the
 * caller once collection ends.
 */
suspend fun TradeWorkBoardVM.collectUploadResults(
    fileList: List<CommonFileBean>,
    uploadFileNum: Ref.IntRef,
    showFileUploadError: Ref.BooleanRef,
    fileUrlList: ArrayList<String>,
    totalFilesNum: Int
) {
    mu0.b(mu0.a(mu0.a(uploadFilesFlow(fileList), uploadErrorHandler(this)), catchHandler(null)), kl0.oooOoo)
        .collect(UploadResultCollector(uploadFileNum,showFileUploadError,fileUrlList,totalFilesNum, this))
}
