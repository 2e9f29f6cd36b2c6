/*
 * Takes the result of one image upload and either marks it as failed or sends the uploaded file's
 * URL to the server as the work's snapshot, with each outcome written into the view model's
 * LiveData fields.
 */
package com.netease.kol.viewmodel

import com.netease.kol.R
import com.netease.kol.vo.UploadWorkSnapshotBean
import com.netease.kolcommon.bean.UploadFileDoneBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.DimensionUtils
import kotlinx.coroutines.flow.FlowCollector

class UploadResultCollector(val vm: WorkSnapshotVM, val workId: Long) :
    FlowCollector<UploadFileDoneBean> {
    override suspend fun emit(bean: UploadFileDoneBean) {
        // An empty fileUrl counts as a failed upload, so no server request is made.
        if (bean.fileUrl.isEmpty()) {
            vm.uploadFailed.value = true
            showToast(DimensionUtils.getString(R.string.str_image_upload_fail))
        } else {
            //图片上传成功,上报图片数据到服务器
            val requestBody = UploadWorkSnapshotBean(workId, bean.fileUrl)
            // On success, snapshotSubmitted receives the same body that was sent; on failure,
            // submitError receives the failure value.
            fetchNetRequest(
                block = { vm.api.updateWorkImage(requestBody) },
                onSuccess = { vm.snapshotSubmitted.value = requestBody },
                onFail = { vm.submitError.value = it },
                false)
        }
    }
}
