/*
 * Uploads local images or a single file to remote storage, and also loads the game list and
 * submits a material request. Each upload runs as a coroutine flow: it emits the source path,
 * fetches an upload token from api, uploads through LargeFileUploadHelper, then collects the
 * result in viewModelScope. Results go to LiveData fields and optional callbacks.
 */
package com.netease.kol.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.vo.GameConfig
import com.netease.kol.vo.ImageData
import com.netease.kol.vo.UploadFileBean
import com.netease.kol.vo.UploadMaterialRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.UploadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MaterialUploadVM: BaseViewModel() {
    val uploadedImages = MutableLiveData<List<ImageData>>()
    val uploadedFileUrl = MutableLiveData<String>()
    val gameList = MutableLiveData<List<GameConfig>>()

    fun uploadImage(list: List<ImageData>, handler: UploadCallback?, actionCallback: ((List<ImageData>) -> Unit)?) {
        // Counts list items whose url has been replaced by an uploaded URL. It is shared across
        // every result collected in this one call.
        var tmpCount = 0
        viewModelScope.launch {
            // 图片
            flow {
                for (item in list) {
                    Logger3.log("uploadFiles_path:$item")
                    emit(item)
                }
            }.flowOn(Dispatchers.IO).flatMapConcat { path ->
                Logger3.log("uploadFiles_filetoken_request")
                flow {
                    // A token is requested for each image. flatMapConcat keeps the requests and
                    // uploads sequential, in list order.
                    emit(UploadFileBean(path.url, api.getUploadToken().data))
                }
            }.flowOn(Dispatchers.Main).flatMapConcat { it ->
                Logger3.log("uploadFiles_fileupload_token:*** _filePath:${it.filePath}")
                flow {
                    // A null token throws here. The catch below logs it and ends the flow, so
                    // later images are not uploaded and actionCallback is not called.
                    emit(LargeFileUploadHelper.uploadFileWithProgressSuspend(it.token!!, it.filePath, handler))
                }
            }.catch { e ->
                Logger3.log("uploadFiles_error:${e.message}")
            }.collect { it ->
                if (it.fileUrl.isNotEmpty()) {
                    // Items are matched by their original path. For example, if two items share a
                    // path, the first result replaces both and adds 2 to tmpCount.
                    for (item in list) {
                        if (TextUtils.equals(item.url, it.filePath)) {
                            item.url = it.fileUrl
                            tmpCount ++
                        }
                    }
                }

                // With 3 distinct paths, publishing happens only after the third successful
                // upload. If any upload returns an empty fileUrl, tmpCount stays below 3 and
                // nothing is published.
                if (tmpCount == list.size) {
                    uploadedImages.value = list
                    actionCallback?.invoke(list)
                }

            }
        }
    }

    fun getGameList() {
        viewModelScope.launch {
            // The fail branch is empty, so on failure gameList keeps its previous value.
            fetchNetRequest(
                block = { api.getPlatformAndGameList() },
                onSuccess = { data ->
                    gameList.value = data.gameConfigList
                },
                onFail = { errorMsg ->
                },
                false
            )
        }
    }

    fun submitMaterial(bean: UploadMaterialRequestBean, actionCallback: ((Int) -> Unit)?, failCallback: (() -> Unit)?) {
        viewModelScope.launch {
            // On success, actionCallback receives the Int returned by addMaterial. On failure,
            // failCallback runs without the message.
            fetchNetRequest(
                block = { api.addMaterial(bean) },
                onSuccess = { data ->
                    actionCallback?.invoke(data)
                },
                onFail = { errorMsg ->
                    failCallback?.invoke()
                },
                false
            )
        }
    }

    fun uploadFile(path: String, handler: UploadCallback?, actionCallback: ((String) -> Unit)?) {
        viewModelScope.launch {
            flow {
                emit(path)
            }.flowOn(Dispatchers.IO).flatMapConcat { it ->
                Logger3.log("uploadFiles_filetoken_request")
                flow {
                    emit(UploadFileBean(it, api.getUploadToken().data))
                }
            }.flowOn(Dispatchers.Main).flatMapConcat { it ->
                Logger3.log("uploadFiles_fileupload_token:***")
                flow {
                    // Unlike uploadImage, a null token is passed on as an empty string instead of
                    // throwing.
                    emit(LargeFileUploadHelper.uploadFileWithProgressSuspend(it.token?:"", it.filePath, handler))
                }
            }.catch { e ->
                Logger3.log("uploadFiles_error:${e.message}")
            }.collect { it ->
                uploadedFileUrl.value = it.fileUrl
                actionCallback?.invoke(it.fileUrl)
            }
        }
    }
}
