package com.netease.kol.viewmodel.trade

import com.netease.kol.R
import com.netease.kol.vo.CommonFileBean
import com.netease.kol.vo.trade.TradeWorkMaterial
import com.netease.ntunisdk.ngplugin.common.CommonUtils2
import com.netease.ntunisdk.ngplugin.common.DimensionUtils
import kotlin.jvm.internal.Ref

// Gathers the upload results; once every file is handled, either submits or reports the failure.
class UploadResultCollector(
    private val counter: Ref.IntRef,
    private val hasEmptyFile: Ref.BooleanRef,
    private val files: ArrayList<CommonFileBean>,
    private val fileCount: Int,
    private val vm: TradeWorkBoardVM,
    private val taskId: Long?,
    private val applyId: Long?,
    private val urls: List<String>,
    private val materials: List<TradeWorkMaterial>,
    private val title: String,
    private val content: String,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val map = value as HashMap<String, Any>
        // Counts every result, failed ones too, so completion is still detected when uploads fail.
        counter.element++
        val fileName = map["fileName"] as String
        val fileUrl = map["fileUrl"] as String
        // An empty URL marks a failed upload, and that file is left out of files.
        if (fileUrl.isEmpty()) {
            hasEmptyFile.element = true
        } else {
            files.add(CommonFileBean(fileName, fileUrl))
        }
        // Acts only once exactly fileCount results have arrived; a single failure cancels the
        // whole submit.
        if (counter.element == fileCount) {
            if (hasEmptyFile.element) {
                CommonUtils2.showToast(DimensionUtils.getString(R.string.apm_common_server_error))
                vm.submitResultLiveData.value = false
            } else {
                vm.doSubmitStep2(taskId, applyId, files, urls, materials, title, content)
            }
        }
    }
}
