/*
 * Backs the trade work-board screen. Each public call launches a coroutine in viewModelScope, runs
 * a request or an upload through api, and reports the outcome by posting to one of the LiveData
 * fields that the screen observes. Submitting work has two stages: submitTradeWorkData uploads any
 * local files, then passes the uploaded beans to doSubmitStep2. doSubmitStep2 merges the files,
 * the links and the existing materials into one request body. Snapshot uploads use the same
 * counting pattern but only publish the collected URLs. Each call keeps its own local counters, so
 * overlapping calls do not share progress.
 */
package com.netease.kol.viewmodel.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.CommonFileBean
import com.netease.kol.vo.trade.TradePlatformListBean
import com.netease.kol.vo.trade.TradeSubmitWorkDataBean
import com.netease.kol.vo.trade.TradeWorkBoardDetailBean
import com.netease.kol.vo.trade.TradeWorkMaterial
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

class TradeWorkBoardVM : BaseViewModel() {

    val detailLiveData = MutableLiveData<TradeWorkBoardDetailBean>()
    val submitResultLiveData = MutableLiveData<Boolean>()
    val stateLiveData = MutableLiveData<Boolean>()
    val snapshotLiveData = MutableLiveData<List<String>>()
    /**
     * Only the detail request posts here. Submit failures go to submitResultLiveData as false, and
     * platform-list failures post nothing.
     */
    val errorLiveData = MutableLiveData<NetFailResponse>()
    val platformListLiveData = MutableLiveData<List<TradePlatformListBean>>()

    fun getTradeWorkBoardDetail(taskId: Long?, applyId: Long?) {
        viewModelScope.launch {
            fetchNetRequest(
                { api.getContributeAuditDetail(taskId, applyId) },
                { detailLiveData.value = it },
                { errorLiveData.value = it },
                false
            )
        }
    }

    fun uploadWorkSnapshot(list: ArrayList<CommonFileBean>?) {
        // Progress is tracked by counting callback invocations against this size. A null list
        // counts as zero files.
        val fileCount = list?.size ?: 0
        var uploadedCount = 0
        var uploadFailed = false
        val uploadedUrls = arrayListOf<String>()
        if (fileCount > 0) {
            viewModelScope.launch {
                uploadWorkSnapshotBlock(
                    list,
                    this@TradeWorkBoardVM
                ) { url: String? ->
                    uploadedCount++
                    if (url != null) {
                        uploadedUrls.add(url)
                    } else {
                        uploadFailed = true
                    }
                    // Publish the urls once every snapshot has been uploaded
                    if (uploadedCount == fileCount && !uploadFailed) {
                        // URLs are posted only when the count reaches fileCount and no callback
                        // gave null. For example, with 3 files whose callbacks give url, url,
                        // null, the count hits 3 but uploadFailed is set, so nothing is posted for
                        // this call.
                        snapshotLiveData.value = uploadedUrls
                    }
                }
            }
        } else {
            // With no files, an empty list is posted at once, so observers still receive a result.
            snapshotLiveData.value = uploadedUrls
        }
    }

    fun submitTradeWorkData(
        taskId: Long?,
        buyerId: Long?,
        fileList: ArrayList<CommonFileBean>?,
        workLinkList: ArrayList<String>?,
        materialList: ArrayList<TradeWorkMaterial>?,
        description: String?,
        platform: String?
    ) {
        // Same counting scheme as uploadWorkSnapshot, except that completion triggers the second
        // stage instead of publishing.
        val fileCount = fileList?.size ?: 0
        var uploadedCount = 0
        var uploadFailed = false
        val uploadedFiles = arrayListOf<CommonFileBean>()
        if (fileCount > 0) {
            viewModelScope.launch {
                uploadTradeWorkFiles(
                    fileList,
                    this@TradeWorkBoardVM
                ) { uploaded: CommonFileBean? ->
                    uploadedCount++
                    if (uploaded != null) {
                        uploadedFiles.add(uploaded)
                    } else {
                        uploadFailed = true
                    }
                    // Submit the work once every file has been uploaded
                    if (uploadedCount == fileCount && !uploadFailed) {
                        // For example, with 2 files that both upload, the second callback sees
                        // uploadedCount 2 == fileCount and starts the submission. If either
                        // callback gives null, the submission never starts.
                        doSubmitStep2(
                            taskId,
                            buyerId,
                            uploadedFiles,
                            workLinkList,
                            materialList,
                            description,
                            platform
                        )
                    }
                }
            }
        } else {
            // With no files, fileList goes through unchanged even if it is null; doSubmitStep2
            // skips it via the safe call.
            doSubmitStep2(
                taskId,
                buyerId,
                fileList,
                workLinkList,
                materialList,
                description,
                platform
            )
        }

    }


    /**
     * The parameter names differ from the caller's: buyerId arrives as applyId, materialList as
     * workList, description as remark and platform as gameId.
     */
    fun doSubmitStep2(
        taskId: Long?,
        applyId: Long?,
        fileList: ArrayList<CommonFileBean>?,
        linkList: List<String>?,
        workList: List<TradeWorkMaterial>?,
        remark: String?,
        gameId: String?
    ) {
        viewModelScope.launch {
            // The body lists uploaded files first as submitType 1 with their path and name, then
            // links as submitType 3 with the link in fileUrl, then the caller's materials
            // unchanged. For example, 2 files, 1 link and 1 material give 4 entries in that order.
            val list = arrayListOf<TradeWorkMaterial>()
            fileList?.forEach {
                list.add(
                    TradeWorkMaterial(
                        submitType = 1,
                        fileUrl = it.filePath,
                        fileName = it.fileName
                    )
                )
            }
            linkList?.forEach {
                list.add(
                    TradeWorkMaterial(
                        submitType = 3,
                        fileUrl = it,
                    )
                )
            }
            list.addAll(workList ?: arrayListOf())

            fetchNetRequest(
                {
                    api.uploadContributeMaterial(
                        TradeSubmitWorkDataBean(
                            taskId,
                            applyId,
                            remark,
                            list,
                            gameId
                        )
                    )
                },
                {
                    // Success and failure both post to submitResultLiveData, as true or false, so
                    // the screen observes a single field for the outcome.
                    submitResultLiveData.value = true
                },
                { submitResultLiveData.value = false },
                false
            )
        }

    }

    fun getTradePlatformList(taskId: Long?) {
        viewModelScope.launch {
            // The failure handler is empty, so a failed request leaves platformListLiveData
            // unchanged.
            fetchNetRequest(
                { api.getContributePlatformList(taskId) },
                { platformListLiveData.value = it },
                {},
                false
            )
        }
    }

}
