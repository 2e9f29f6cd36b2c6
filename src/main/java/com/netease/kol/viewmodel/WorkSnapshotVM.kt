/*
 * Holds the state for a work snapshot screen: it loads a work's details, checks a local
 * screenshot, and uploads it. The upload is a flow chain that passes the local path to an
 * upload-token fetch, then to the file upload, and finally to UploadResultCollector, which reports
 * the uploaded URL. Each operation writes its outcome into a LiveData field for the UI to observe.
 */
package com.netease.kol.viewmodel

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kol.vo.UploadFileBean
import com.netease.kol.vo.UploadWorkSnapshotBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkSnapshotVM : BaseViewModel() {

    val workDetail = MutableLiveData<QueryGoodWorkReponseList.GoodWork>()

    val uploadFailed = MutableLiveData<Boolean>()
    val imageValid = MutableLiveData<Boolean>()
    val snapshotSubmitted = MutableLiveData<UploadWorkSnapshotBean>()
    val submitError = MutableLiveData<NetFailResponse?>()


    /**
     * Each stage emits exactly once, and flatMapConcat runs the stages in order: path, then token,
     * then upload.
     */
    fun uploadWorkSnapshot(workId: Long, snapshot: String) {
        viewModelScope.launch {
            flow {
                //在子线程发出本地截图路径
                emit(snapshot)
            }.flowOn(Dispatchers.IO)
                .flatMapConcat { localFile ->
                    flow {
                        //在主线程获取token
                        val uploadToken = api.getUploadToken()
                        // The token may be null here, and the upload step substitutes an empty
                        // string in that case.
                        emit(UploadFileBean(localFile, uploadToken.data))
                    }
                }.flowOn(Dispatchers.Main)
                .flatMapConcat {
                    // No flowOn follows this stage, so the upload runs in the collector's context,
                    // which is viewModelScope.
                    flow {
                        //在主线程处理图片
                        emit(
                            LargeFileUploadHelper.uploadFileSuspend(
                                token = it.token ?: "",
                                filePath = it.filePath
                            )
                        )
                    }
                }.collect(UploadResultCollector(this@WorkSnapshotVM, workId))
        }
    }

    /**
     * 本地简单效验图片：宽高都不小于300，并统计接近白色的像素占比
     */
    fun checkImage(localImagePath: String) {
        viewModelScope.launch {
            val isValid = withContext(Dispatchers.IO) {
                // If the file cannot be decoded, decodeFile yields null and reading its width
                // throws; getOrElse turns that, or any other exception, into false.
                return@withContext runCatching {
                    val bitmap = BitmapFactory.decodeFile(localImagePath)
                    if (bitmap.width >= 300 && bitmap.height >= 300) {
                        //判断是否是纯白色的图片
                        val whiteThreshold = 250 // 设定一个接近白色的阈值
                        // Both sides are at least 300 here, so totalPixels is at least 90000 and
                        // the division below never divides by zero.
                        val totalPixels = bitmap.width * bitmap.height
                        var whitePixelCount = 0
                        for (x in 0 until bitmap.width) {
                            for (y in 0 until bitmap.height) {
                                val pixel = bitmap.getPixel(x, y)
                                val alpha = Color.alpha(pixel)
                                val red = Color.red(pixel)
                                val green = Color.green(pixel)
                                val blue = Color.blue(pixel)
                                // A pixel counts only if alpha and every colour channel are all at
                                // least 250, so transparent pixels never count as white.
                                if (alpha >= whiteThreshold && red >= whiteThreshold && green >= whiteThreshold && blue >= whiteThreshold) {
                                    whitePixelCount++
                                }
                            }
                        }
                        // 计算白色像素占比
                        val percentage = (whitePixelCount.toDouble() / totalPixels.toDouble()) * 100
                        // For example, a 400x400 image with 112000 near-white pixels gives
                        // 112000/160000 = 70.0%, so the result is true.
                        return@runCatching percentage >= 70 //白色像素不少于70%时返回 true
                    } else {
                        return@runCatching false
                    }
                }.getOrElse {
                    false
                }
            }
            // withContext has already returned to viewModelScope's dispatcher, so value can be set
            // directly instead of using postValue.
            imageValid.value = isValid
        }
    }

    /**
     * 查询作品的详情
     */
    fun queryWorkDetail(workId: Long) {
        viewModelScope.launch {
            // The work id is sent as the "id" parameter; the empty onFail means a failed query
            // leaves workDetail unchanged.
            fetchNetRequest(block = {
                val params = HashMap<String, String>()
                params["id"] = workId.toString()
                api.getWorkInfoV1(params)
            }, onSuccess = {
                workDetail.value = it
            }, onFail = {

            }, false)
        }
    }
}
