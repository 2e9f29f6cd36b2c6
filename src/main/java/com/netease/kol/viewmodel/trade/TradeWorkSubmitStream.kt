/*
 * Uploads a work submission's files one at a time and then either reports failure or passes the
 * collected URLs to the view model's second submit step. Each file gets an upload token in
 * tokenFlow and is uploaded in recordFlow, on the IO dispatcher, and flatMapConcat keeps the files
 * in sequence. The counter, error flag and URL list are caller-owned Ref objects shared with this
 * collector, so the caller sets their starting values.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.vo.CommonFileBean
import com.netease.kol.vo.trade.TradeWorkMaterial
import com.netease.kol.util.AppUtils
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

/**
 * 事件: 提交作品单
 * 作用:
 * 1. 文件上传
 * 2. 数据上传
 */
suspend fun submitTradeWorkStream(
    fileList: MutableList<CommonFileBean>?,
    vm: TradeWorkBoardVM,
    uploadFileNum: Ref.IntRef,
    showFileUploadError: Ref.BooleanRef,
    fileUrlList: ArrayList<CommonFileBean>,
    totalFilesNum: Int,
    taskId: Long?,
    applyId: Long?,
    linkList: List<String>?,
    workList: List<TradeWorkMaterial>?,
    remark: String?,
    gameId: String?
){
    flow { emitFiles(fileList, this) }
        .flatMapConcat { it.tokenFlow(vm) }
        .flatMapConcat { it.recordFlow() }
        .flowOn(Dispatchers.IO)
        .collect(object : FlowCollector<HashMap<String, Any>> {
            override suspend fun emit(value: HashMap<String, Any>) {
                // Every result is counted, failed or not, so the final check still fires after the
                // last file when some uploads fail.
                uploadFileNum.element++
                val retFileName = value["fileName"] as String
                val fileUrl = value["fileUrl"] as String
                // An empty URL marks a failed upload. That file is left out of fileUrlList, and
                // the flag stays set for the rest of the run.
                if (fileUrl.isEmpty()) {
                    showFileUploadError.element = true
                } else {
                    fileUrlList.add(CommonFileBean(retFileName, fileUrl))
                }
                // This fires only on an exact match. With 3 files, the third result decides
                // between the toast and doSubmitStep2.
                if (uploadFileNum.element == totalFilesNum) {
                    if (showFileUploadError.element) {
                        SourceBuffers.showToast(AppUtils.getString(com.netease.kol.R.string.upload_failed))
                        vm.stateLiveData.postValue(false)
                    } else {
                        vm.doSubmitStep2(taskId, applyId, fileUrlList, linkList, workList, remark, gameId)
                    }
                }
            }

        })
}
