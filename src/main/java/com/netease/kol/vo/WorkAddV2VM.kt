/*
 * Backs the work add and submit screen: it loads the game list and sub-race options, saves or
 * manually submits a work, and uploads the work's files. Each request runs in viewModelScope
 * through fetchNetRequest, and results are written to LiveData fields for the screen to observe.
 * Save, submit and upload failures all set the same saveOrAddWorkFailLiveData flag to true. An
 * upload fetches a token for each file, uploads the files one after another, and publishes the
 * collected map only after every counted file is done.
 */
package com.netease.kol.vo

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.task.TaskSubmitWork
import com.netease.kolcommon.bean.UploadFileDoneBean
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class WorkAddV2VM : BaseViewModel() {

    val gameListLiveData = MutableLiveData<List<GameConfig>>()
    val saveOrAddWorkLiveData = MutableLiveData<WorkAddData>()
    /**
     * A single flag shared by saveOrUpdateWork, submitWork and uploadWorkFiles, so an observer
     * cannot tell which of them failed.
     */
    val saveOrAddWorkFailLiveData = MutableLiveData<Boolean>()
    val taskSubRaceList = MutableLiveData<List<TaskSyncChoose>>()

    /*
    上传封面和作品信息
     */
    val uploadCoverOrWorkFileLiveData = MutableLiveData<Map<String, UploadFileDoneBean>>()

    /*
    KOL 投稿tab 手动投稿
     */
    val newSubmitWorkLiveData = MutableLiveData<List<String>>()

    fun getGameList() {
        viewModelScope.launch {
            fetchNetRequest({
                api.getPlatformAndGameList(
                )
            }, {
                gameListLiveData.value = it.gameConfigList
            }, {}, false)
        }
    }

    /**
     * 查询子赛道
     */
    fun querySubRaceList(subRaceRequest: SubRaceRequest) {
        viewModelScope.launch {
            fetchNetRequest({ api.getActivityAvailableTaskChoose(subRaceRequest) }, {
                taskSubRaceList.value = it
            }, {}, errShowToast = false)
        }
    }

    //保存或更新作品
    fun saveOrUpdateWork(work: SaveOrUpdateWorksInfo) {
        viewModelScope.launch {
            fetchNetRequest({ api.saveOrUpdateWorkV2(work) }, {
                // The event is posted before the LiveData is set, so bus subscribers get it before
                // LiveData observers do.
                EventBus.getDefault().post(EventApplyPaperSuccess())
                saveOrAddWorkLiveData.value = it
            }, {
                saveOrAddWorkFailLiveData.value = true
            }, errShowToast = false)
        }
    }

    /*KOL 投稿tab 手动投稿*/
    fun submitWork(work: TaskSubmitWork) {
        viewModelScope.launch {
            fetchNetRequest({ api.manuallyUploadWork(work) }, {
                EventBus.getDefault().post(EventApplyPaperSuccess())
                newSubmitWorkLiveData.value = it
            }, {
                saveOrAddWorkFailLiveData.value = true
            }, errShowToast = false)
        }
    }

    /*
    客户端上传KOL作品文件到服务端，包括作品文件(如果存在)，封面(如果存在) 、截图（如果存在）
    每个文件先获取上传token，再上传至服务器。
     */
    fun uploadWorkFiles(filePaths: Map<String, String>) {
        // Counts every entry in filePaths. The result is published only once this many uploads
        // have been collected.
        val filesTotal = filePaths.size
        var uploadedFileNum = 0
        val resultMap = HashMap<String, UploadFileDoneBean>()
        viewModelScope.launch {
            // Emits only the three known keys, in the fixed order cover, work file, screenshot.
            // Keys that are absent are skipped.
            flow {
                filePaths["CoverImage"]?.let {
                    emit(Pair("CoverImage", it))
                }
                filePaths["WorkFile"]?.let {
                    emit(Pair("WorkFile", it))
                }
                filePaths["ScreenshotImage"]?.let {
                    emit(Pair("ScreenshotImage", it))
                }
            }.flowOn(Dispatchers.IO).flatMapConcat {
                flow {
                    val requestMap = HashMap<String, String>()
                    requestMap["type"] = it.first //用来区分不同的文件类型
                    requestMap["filePath"] = it.second
                    val urlRequest = api.getUploadToken()
                    // A null token throws here, and the exception goes to the catch block below.
                    requestMap["token"] = urlRequest.data!!
                    emit(requestMap)
                }
            }.flowOn(Dispatchers.Main).flatMapConcat {
                flow {
                    val token = it["token"]!!
                    val filePath = it["filePath"]!!
                    val upload: UploadFileDoneBean =
                        LargeFileUploadHelper.uploadFileSuspend(token, filePath)
                    emit(Pair(it["type"]!!, upload))
                }
            }.catch {
                Toast.makeText(
                    App.appContext,
                    App.appContext.getString(R.string.str_upload_file_failed),
                    Toast.LENGTH_SHORT
                ).show()
                saveOrAddWorkFailLiveData.value = true
            }.collect {
                uploadedFileNum++
                resultMap[it.first] = it.second
                // For example, with a cover and a work file, filesTotal is 2 and the map is
                // published on the second collect. An empty filePaths emits nothing, so nothing is
                // published.
                if (uploadedFileNum == filesTotal) {
                    uploadCoverOrWorkFileLiveData.value = resultMap
                }
            }
        }
    }


}
