/*
 * Counts each upload result and gathers non-empty URLs into a caller-owned list; the counter and
 * error flag are caller-owned Refs shared across emissions.
 */
package com.netease.kol.viewmodel.trade

import com.netease.kol.R
import com.netease.kol.util.AppUtils
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class UploadResultCollector(
    private val fileCounter: Ref.IntRef,
    private val showFileUploadError: Ref.BooleanRef,
    private val urls: ArrayList<String>,
    private val totalFilesNum: Int,
    private val vm: TradeWorkBoardVM
) : FlowCollector<HashMap<String, Any>> {
    override suspend fun emit(value: HashMap<String, Any>) {
        fileCounter.element++
        val name = value["fileName"] as String
        val url = value["fileUrl"] as String
        // An empty URL means that upload failed; it still counts toward the total.
        if (url.isEmpty()) {
            showFileUploadError.element = true
        } else {
            urls.add(url)
        }
        // Only the emission reaching totalFilesNum reports: with any failure it toasts and sets
        // stateLiveData false, otherwise it publishes the URLs.
        if (fileCounter.element == totalFilesNum) {
            if (showFileUploadError.element) {
                SourceBuffers.showToast(AppUtils.getString(R.string.upload_failed))
                vm.stateLiveData.value = false
            } else {
                vm.snapshotLiveData.value = urls
            }
        }
    }
}
