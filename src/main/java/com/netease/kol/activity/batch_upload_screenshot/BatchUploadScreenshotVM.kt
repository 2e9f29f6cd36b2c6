/*
 * Backs a batch screenshot upload screen by fetching pages of tasks that still need a screenshot,
 * uploading local screenshot files, and submitting the batch request. Each network call runs in
 * viewModelScope through fetchNetRequest, which sends success and failure to separate LiveData
 * fields for the UI to observe. uploadImages2 changes the passed TaskInfo objects in place,
 * filling in screenshotUrl, and then posts that same list to uploadedTasks.
 */
package com.netease.kol.activity.batch_upload_screenshot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.BatchUploadScreenshotReqBean
import com.netease.kol.vo.BatchUploadScreenshotRespBean
import com.netease.kol.vo.TaskInfo
import com.netease.kol.vo.TaskListReqBean
import com.netease.kol.vo.WaitingUploadListBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.Dispatchers
import com.netease.ntunisdk.ngplugin.common.Logger3
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class BatchUploadScreenshotVM : BaseViewModel() {
    val waitUploadList = MutableLiveData<WaitingUploadListBean>()
    val firstPageError = MutableLiveData<NetFailResponse>()
    val loadMoreError = MutableLiveData<NetFailResponse>()

    val submitResult = MutableLiveData<BatchUploadScreenshotRespBean>()
    val submitError = MutableLiveData<NetFailResponse>()

    val uploadedTasks = MutableLiveData<List<TaskInfo>>()

    /**
     * Requests pages of 30; a pageIndex of 0 or 1 reports failure through firstPageError, while 2
     * and above use loadMoreError.
     */
    fun getWaitUploadList(pageIndex: Int) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.queryWaitingUploadList(TaskListReqBean(pageIndex = pageIndex, 30)) },
                { waitUploadList.value = it },
                { if (pageIndex <= 1) firstPageError.value = it else loadMoreError.value = it },
                errShowToast = false
            )
        }
    }

    fun submit(data: BatchUploadScreenshotReqBean) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.batchUpdateWorkImage(data) },
                { submitResult.value = it },
                { submitError.value = it },
                errShowToast = false
            )
        }
    }

    fun uploadImages2(list: List<TaskInfo>, startTime: Long) {
        viewModelScope.launch {
            // Only tasks with a local screenshot that has not been uploaded yet
            flow {
                // Tasks that already have a screenshotUrl are skipped, so calling this again only
                // retries uploads that did not finish.
                list.forEach { if (it.screenshotLocalPath != null && it.screenshotUrl == null) emit(it) }
            }
                .flatMapMerge(concurrency = 4) { taskInfo ->
                    // 拿 token
                    flow {
                        val data = api.getUploadToken()
                        // With no token, the inner flow ends without emitting, so this task keeps
                        // a null screenshotUrl.
                        val token = data.data ?: run {
                            return@flow
                        }
                        taskInfo.uploadToken = token
                        val res = LargeFileUploadHelper.uploadFileSuspend(token, taskInfo.screenshotLocalPath!!)
                        // An empty fileUrl counts as a failed upload and leaves the task
                        // unchanged.
                        if (res.fileUrl.isNotEmpty()) {
                            taskInfo.screenshotUrl = res.fileUrl
                            emit(taskInfo)
                        }
                    }.flowOn(Dispatchers.IO)
                }
                .onCompletion {
                    uploadedTasks.value = list
                    Logger3.log("批量上传总耗时： ${System.currentTimeMillis() - startTime} ms")
                }.catch { Logger3.log("批量上传失败： ${it.message}") }.collect { }

        }
    }
}
