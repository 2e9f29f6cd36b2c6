/*
 * ViewModel that loads creator-type options and existing authorization materials, uploads a
 * material's composition files and then its screenshots, and submits authorization requests,
 * reporting each outcome through its LiveData fields. Uploading is a chain:
 * uploadProductAuthMaterial uploads composition files one at a time and, on full success, hands
 * the same bean to uploadProductAuthSnapshot, which uploads screenshots and publishes the
 * completed bean on authDataResult. A failure at either stage shows a toast and posts false to
 * uploadState instead. The network calls run in viewModelScope, and their results are written to
 * LiveData from the collectors and callbacks.
 */
package com.netease.kol.viewmodel.procreator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.R
import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.CommonFileBean
import com.netease.kol.vo.procreator.CreateTypeLv1Bean
import com.netease.kol.vo.procreator.ProductAuthDataBean
import com.netease.kol.vo.procreator.ProductAuthDataFileBean
import com.netease.kol.vo.procreator.RequestProductAuthDataBean
import com.netease.kol.vo.procreator.SubmitProductAuthBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kol.util.AppUtils
import com.netease.ntunisdk.ngplugin.common.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch

class ProductAuthVM : BaseViewModel() {
    val createTypeList = MutableLiveData<List<CreateTypeLv1Bean>>()
    val authDataList = MutableLiveData<List<ProductAuthDataBean>>()
    /**
     * Receives the bean only after both upload stages succeed, or at once when there is nothing to
     * upload.
     */
    val authDataResult = MutableLiveData<ProductAuthDataBean>()
    /**
     * Only ever set to false in this class, as the failure signal for either upload stage.
     */
    val uploadState = MutableLiveData<Boolean>()
    val submitSuccess = MutableLiveData<Boolean>()

    /**
     * Example: with three composition files, the counter reaches 3 on the third emitted result,
     * and only then is success or failure decided.
     */
    fun uploadProductAuthMaterial(producerAuthData: ProductAuthDataBean, compositionList: ArrayList<CommonFileBean>?, snapshotList: ArrayList<String>?) {
        val totalFilesNum = compositionList?.size ?: 0
        var uploadFileNum = 0
        var showFileUploadError = false
        val fileUrlList = arrayListOf<ProductAuthDataFileBean>()
        // A null or empty composition list skips straight to the screenshot stage.
        if (totalFilesNum <= 0) {
            uploadProductAuthSnapshot(producerAuthData, snapshotList)
        } else {
            viewModelScope.launch {
                // flatMapConcat keeps files strictly sequential, so each token fetch and upload
                // finishes before the next file starts.
                flow { compositionList?.forEach { emit(it) } }
                    .flatMapConcat { fileBean ->
                        flow {
                            // A fresh upload token is requested for every file rather than shared
                            // across the batch.
                            val result = hashMapOf<String, Any?>("token" to api.getUploadToken().data)
                            result["filePath"] = fileBean.filePath ?: ""
                            result["fileName"] = fileBean.fileName ?: ""
                            emit(result)
                        }
                    }.flatMapConcat { params ->
                        flow {
                            // A null token fails this cast, which ends the flow through the catch
                            // below like any other upload exception.
                            val token = params["token"] as String
                            val filePath = params["filePath"] as String
                            val fileName = params["fileName"] as String
                            val fileMap = HashMap<String, Any?>()
                            if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
                                //非本地文件先不上传
                                fileMap["fileUrl"] = filePath
                            } else {
                                val uploadResult = LargeFileUploadHelper.uploadFileSuspend(token, params["filePath"] as String)
                                fileMap["fileUrl"] = uploadResult.fileUrl
                            }
                            fileMap["fileName"] = fileName
                            emit(fileMap)
                        }
                    }.flowOn(Dispatchers.IO).catch {
                        // An exception ends the whole flow, so the remaining files are dropped and
                        // the counter never reaches the total; this toast is then the only report.
                        ToastUtils.showToast(AppUtils.getString(R.string.comFailedToUploadFile))
                        uploadState.value = false
                    }.collect { result ->
                        uploadFileNum++
                        val fileName = result["fileName"] as String
                        val fileUrl = result["fileUrl"] as String
                        // An empty URL does not stop the loop, so the counter still reaches the
                        // total and the error is reported once at the end.
                        if (fileUrl.isNullOrEmpty()) {
                            showFileUploadError = true
                        } else {
                            fileUrlList.add(ProductAuthDataFileBean(fileName, fileUrl))
                        }
                        if (uploadFileNum == totalFilesNum) {
                            if (showFileUploadError) {
                                ToastUtils.showToast(AppUtils.getString(R.string.comFailedToUploadFile))
                                uploadState.value = false
                            } else {
                                // Set only when no file failed, so the bean never gets a partial
                                // list.
                                producerAuthData.compositionFileList = fileUrlList
                                uploadProductAuthSnapshot(producerAuthData, snapshotList)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Only type 1 sends the given list; any other type, including null, sends an empty list. The
     * outcome is reported through submitSuccess.
     */
    fun submitProductAuthData(type: Int?, gameId: String?, list: ArrayList<ProductAuthDataBean>) {
        viewModelScope.launch {
            fetchNetRequest({
                if (type != null && type == 1) {
                    api.applyProductAuth(SubmitProductAuthBean(type, gameId, list))
                } else {
                    api.applyProductAuth(SubmitProductAuthBean(type, gameId, arrayListOf()))
                }
            }, {
                submitSuccess.value = true
            }, {
                submitSuccess.value = false
            }, false)
        }
    }

    /**
     * Same sequential token-and-upload pipeline as the composition stage, applied to plain paths.
     * It is also the final stage of uploadProductAuthMaterial, so it is the one that publishes
     * authDataResult.
     */
    fun uploadProductAuthSnapshot(producerAuthData: ProductAuthDataBean, snapshotList: List<String>?) {
        val totalFilesNum = snapshotList?.size ?: 0
        var uploadFileNum = 0
        var showFileUploadError = false
        val fileUrlList = arrayListOf<String>()

        // With no screenshots, the bean is published unchanged, which ends the chain successfully.
        if (totalFilesNum <= 0) {
            authDataResult.value = producerAuthData
        } else {
            viewModelScope.launch {
                flow { snapshotList?.forEach { emit(it) } }
                    .flatMapConcat { path ->
                        flow {
                            val result = hashMapOf<String, Any?>("token" to api.getUploadToken().data)
                            result["filePath"] = path
                            emit(result)
                        }
                    }.flatMapConcat { params ->
                        flow {
                            val token = params["token"] as String
                            val filePath = params["filePath"] as String
                            val fileMap = HashMap<String, Any?>()
                            if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
                                //非本地文件先不上传
                                fileMap["fileUrl"] = filePath
                            } else {
                                val uploadResult = LargeFileUploadHelper.uploadFileSuspend(token, params["filePath"] as String)
                                fileMap["fileUrl"] = uploadResult.fileUrl
                            }
                            emit(fileMap)
                        }
                    }.flowOn(Dispatchers.IO).catch {
                        ToastUtils.showToast(AppUtils.getString(R.string.comFailedToUploadFile))
                        uploadState.value = false
                    }.collect { result ->
                        uploadFileNum++
                        val fileUrl = result["fileUrl"] as String
                        if (fileUrl.isNullOrEmpty()) {
                            showFileUploadError = true
                        } else {
                            fileUrlList.add(fileUrl)
                        }
                        if (uploadFileNum == totalFilesNum) {
                            if (showFileUploadError) {
                                ToastUtils.showToast(AppUtils.getString(R.string.comFailedToUploadFile))
                                uploadState.value = false
                            } else {
                                // Replaces the screenshot list only when every screenshot yielded
                                // a URL.
                                producerAuthData.dataScreenshotList = fileUrlList
                                authDataResult.value = producerAuthData
                            }
                        }
                    }
            }
        }
    }

    /**
     * Errors are ignored, so createTypeList keeps its previous value when the request fails.
     */
    fun getProductAuthCreateType() {
        viewModelScope.launch {
            fetchNetRequest({
                api.getCreateTypes(1)
            }, {
                // Each level-2 label records its parent's alias; for example, labels under a
                // level-1 entry with alias "video" all get level1Key "video".
                it.forEach { lv1 -> lv1.labels?.forEach { lv2 -> lv2.level1Key = lv1.alias } }
                createTypeList.value = it
            }, {
            }, false)
        }
    }

    /**
     * Failures are ignored and leave authDataList unchanged.
     */
    fun getProductAuthData(type: Int?, gameId: String?) {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryAuthorMaterial(RequestProductAuthDataBean(type, gameId))
            }, {
                authDataList.value = it
            }, {
            }, false)
        }
    }
}
