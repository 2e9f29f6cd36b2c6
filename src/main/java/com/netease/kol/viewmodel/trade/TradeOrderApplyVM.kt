/*
 * Turns a contribution-task application into a network submit, first resolving each attached file
 * to a URL. Local paths are uploaded one after another with a freshly fetched token, while http(s)
 * paths pass through unchanged. submitApply chains these steps as a flow and gathers name/URL
 * pairs into params.materials. Once every file is counted, it hands them to doRealSubmit, which
 * reports the outcome through submitting. getTradeOrderApplyList separately loads one page of the
 * audit list into applyDetail.
 */
package com.netease.kol.viewmodel.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.R
import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.CommonFileBean
import com.netease.kol.vo.trade.TradeOrderApplyBean
import com.netease.kol.vo.trade.TradeOrderMaterial
import com.netease.kol.vo.trade.TradeOrderSubmitApplyBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.DimensionUtils
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TradeOrderApplyVM: BaseViewModel() {
    /**
     * Holds the latest page from getTradeOrderApplyList; each call replaces the value rather than
     * appending to it.
     */
    val applyDetail = MutableLiveData<TradeOrderApplyBean>()

    /**
     * Stays unset until a submit finishes; it becomes true only when applyContributeTask succeeds
     * and false on any upload or request failure.
     */
    val submitting = MutableLiveData<Boolean>()

    // 先上传文件
    fun submitApply(params: TradeOrderSubmitApplyBean, fileList: List<CommonFileBean>?) {
        // A null list and an empty list both give 0, so either one skips the upload chain and
        // submits directly.
        val totalFilesNum = fileList?.size ?: 0
        var uploadFileNum = 0
        var showFileUploadError = false
        val materialList = ArrayList<TradeOrderMaterial>()
        if (totalFilesNum > 0) {
            viewModelScope.launch {
                // flatMapConcat keeps the files sequential: the second file's token fetch starts
                // only after the first file's result has been emitted.
                flow {
                    fileList?.forEach { file ->
                        emit(file)
                    }
                }.flatMapConcat { file ->
                    flow {
                        // A new token is fetched for every file, so three files cost three token
                        // calls.
                        val token = api.getUploadToken().data
                        var param: HashMap<String, Any?> = HashMap()
                        param["token"] = token
                        param["filePath"] = file.filePath ?: ""
                        param["fileName"] = file.fileName ?: ""
                        emit(param)
                    }
                }.flatMapConcat { param ->
                    flow {
                        val token = param.get("token") as String
                        val filePath = param.get("filePath") as String
                        val fileName = param.get("fileName") as String
                        val paramResult = HashMap<String, Any>()
                        if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
                            paramResult["fileUrl"] = filePath
                        } else {
                            val uploadResult = LargeFileUploadHelper.uploadFileSuspend(
                                token,
                                filePath
                            )
                            paramResult["fileUrl"] = uploadResult.fileUrl
                        }
                        paramResult["fileName"] = fileName
                        emit(paramResult)
                    }
                }.flowOn(Dispatchers.IO).catch {
                    doRealSubmit(params, true)
                }.collect { param ->
                    uploadFileNum++
                    val fileName = param.get("fileName") as String
                    val fileUrl = param.get("fileUrl") as String
                    // An empty URL does not stop the loop; the remaining files still upload, and
                    // the flag makes doRealSubmit show the failure toast instead of calling the
                    // API.
                    if (fileUrl.isEmpty()) {
                        showFileUploadError = true
                    }
                    materialList.add(TradeOrderMaterial(fileName, fileUrl))
                    // Submit runs once, after the last file is collected; if a token fetch or
                    // upload throws, the catch above reports the failure and nothing is submitted.
                    if (uploadFileNum == totalFilesNum) { // 上传结束
                        params.materials = materialList
                        doRealSubmit(params, showFileUploadError)
                    }
                }
            }
        } else {
            // fileList为空，无文件要上传，直接提交
            doRealSubmit(params, false)
        }
    }

    // 提交 参与投稿任务
    fun doRealSubmit(params: TradeOrderSubmitApplyBean, hasError: Boolean) {
        // The error path never reaches the API; it only shows the toast and marks submitting
        // false.
        if (hasError) {
            SourceBuffers.showToast(DimensionUtils.getString(R.string.trade_order_material_upload_fail_hint))
            submitting.value = false
        } else {
            viewModelScope.launch {
                fetchNetRequest(block = {
                    api.applyContributeTask(params)
                }, onSuccess = {
                    submitting.value = true
                }, {
                    submitting.value = false
                }, errShowToast = false)
            }
        }
    }

    // 申请审核列表
    fun getTradeOrderApplyList(page: Int, taskId: Long?) {
        // The page size is fixed at 20, and failures are ignored, leaving applyDetail unchanged.
        viewModelScope.launch {
            fetchNetRequest(block = {
                api.queryContributeAuditList(taskId, page, 20)
            }, onSuccess = {
                applyDetail.value = it
            }, {
            }, errShowToast = false)
        }
    }
}
