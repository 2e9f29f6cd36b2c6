/*
 * Backs the post editor: it holds the chosen vote, the topic list, the community rule config and
 * the publish state as LiveData for the screen to observe. postContent uploads the first image of
 * each media item one file at a time, writes the returned URLs back into the post's own image
 * beans and then calls realUpload to save the post. uploadProgress runs from 0 to 95 while files
 * upload and is set to 100 once the post is saved. uploadedSize reports the outcome: the saved
 * post's returned value on success, -1 when an upload fails and -2 when the save fails.
 */
package com.netease.kolcommunity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kolcommunity.bean.CommunityRuleConfig
import com.netease.kolcommunity.bean.EditorTopicsBean
import com.netease.kolcommunity.bean.EditorVoteBean
import com.netease.kolcommunity.bean.PostContentBean
import com.netease.kolcommunity.bean.PkVoteDto
import com.netease.kolcommunity.bean.PostImageDto
import com.netease.kolcommunity.bean.RequestRuleBean
import com.netease.kolcommunity.bean.RequestTopicListBean
import com.netease.ntunisdk.ngplugin.common.CommunityBaseViewModel
import com.netease.ntunisdk.ngplugin.common.UploadCallback
import com.netease.ntunisdk.ngplugin.common.QrCodeHttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CommunityEditorVM : CommunityBaseViewModel() {

    val editorVote = MutableLiveData<EditorVoteBean>()
    val editorTopics = MutableLiveData<EditorTopicsBean>()
    val communityRule = MutableLiveData<CommunityRuleConfig>()
    val uploadProgress = MutableLiveData(0)

    //上传文件成功标志（同时传递文件ID）
    val uploadedSize = MutableLiveData<Long>()

    /** The vote dialog's result: posts the title and options as the editor's vote. */
    fun updateVoteInfo(voteTitle: String, options: List<PkVoteDto>) {
        editorVote.value = EditorVoteBean(voteTitle, options)
    }

    /** Pk form (type 101): its options already carry their sides, so the type adds nothing to the bean. */
    fun updateVoteInfo(voteTitle: String, type: Int, options: List<PkVoteDto>) {
        updateVoteInfo(voteTitle, options)
    }

    fun queryTopicList(requestBean: RequestTopicListBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryTopicType(requestBean)
            }, {
                // Only success updates the topics; a failed request leaves editorTopics unchanged.
                editorTopics.value = it
            }, {

            }, false)

        }
    }

    fun postContent(contentBean: PostContentBean) {
        val mediaList = contentBean.contentDtoList?.filter {
            // Only items with contentType 0 or 1 and an image need uploading. Other items are
            // published as they are.
            (it.contentType == 0 || it.contentType == 1) && !it.imgList.isNullOrEmpty()
        }
        // A null list or a list with no image items skips the upload stage, so progress goes
        // straight from its current value to 100 when the save succeeds.
        if (mediaList.isNullOrEmpty()) {
            realUpload(contentBean)
            return
        }
        // uploadCount is incremented in collect and read by onProgress to work out the share of
        // files already finished.
        val fileCount = mediaList.size
        var uploadCount = 0
        viewModelScope.launch {
            flow {
                mediaList.forEach {
                    if (!it.imgList.isNullOrEmpty()) {
                        // Only the first image of each item is uploaded; any further images in
                        // imgList are left as they are.
                        emit(it.imgList!![0])
                    }

                }
            }.flowOn(Dispatchers.IO)
                .flatMapConcat {
                    flow {
                        // A new upload token is requested for every file, and flatMapConcat runs
                        // each file's steps to completion before the next file starts.
                        val tokenResp = api.uploadToken()
                        val map = hashMapOf<String, Any?>()
                        map["token"] = tokenResp.data
                        map["filePath"] = it.url
                        map["imageBean"] = it
                        emit(map)
                    }
                }.flowOn(Dispatchers.Main)
                .flatMapConcat {
                    flow {
                        // If the token data is null this cast throws, and the catch below reports
                        // -1.
                        val token = it["token"] as String
                        val filePath = it["filePath"] as String
                        // fails fast if the app handler has not been initialised
                        QrCodeHttpUtil.appHandler
                        val resp = LargeFileUploadHelper.uploadFileWithProgressSuspend(
                            token, filePath,
                            object : UploadCallback() {
                                override fun onProgress(uploadedSize: Long, totalSize: Long) {
                                    // Each file gets an equal share of 95. With fileCount 2,
                                    // uploadCount 1 and half of the second file sent, the result
                                    // is 0.5*95 + 0.5*0.5*95 = 71.25, shown as 71.
                                    val p = uploadCount * 1f / fileCount * 95f + 1f / fileCount * (
                                            uploadedSize * 1f / totalSize
                                            ) * 95f
                                    uploadProgress.value = p.toInt()
                                }

                                override fun onSuccess(fileUrl: String) {

                                }

                                override fun onFailure(errorCode: Int, errorMsg: String) {
                                    //上传失败，报错
                                    uploadedSize.value = -1
                                    // Stops the launched coroutine, so the remaining files are not
                                    // uploaded and the post is never saved.
                                    cancel()
                                }
                            })
                        // An empty file URL is treated the same as an upload failure.
                        if (resp.fileUrl.isEmpty()) {
                            uploadedSize.value = -1
                            cancel()
                        }
                        val res = hashMapOf<String, Any?>()
                        res["fileUrl"] = resp.fileUrl
                        res["imageBean"] = it["imageBean"]
                        emit(res)
                    }
                }.catch {
                    // Any exception from a token request, cast or upload ends the whole chain with
                    // -1, and realUpload is not called.
                    uploadedSize.value = -1
                }.collect {
                    uploadCount++
                    val innerBean = it["imageBean"] as PostImageDto
                    val fileUrl = it["fileUrl"] as String
                    // This changes the bean inside contentBean itself, so the post saved later
                    // carries the uploaded URL.
                    innerBean.url = fileUrl
                    // A cover marked "videoCover" becomes a frame of the uploaded file, with width
                    // 500 when the bean has no width.
                    if (innerBean.coverUrl == "videoCover"){
                        innerBean.coverUrl = fileUrl + "?fop=vframe/w/${innerBean.width?: 500}"
                    }
                    // The post is saved only after the last file's result has been collected.
                    if (uploadCount == fileCount) {
                        uploadProgress.value = 95
                        realUpload(contentBean)
                    }
                }
        }

    }

    private fun realUpload(contentBean: PostContentBean) {
        viewModelScope.launch {
            fetchNetRequest({
                api.savePost(contentBean)
            }, {
                uploadProgress.value = 100
                uploadedSize.value = it
            }, {
                // -2 marks a failed save, which keeps it apart from the -1 used for upload
                // failures.
                uploadedSize.value = -2L
            }, false)
        }
    }

    fun queryCommunityRule(configType: Int) {
        viewModelScope.launch {
            fetchNetRequest({
                api.queryGuideConfig(RequestRuleBean(configType = configType))
            }, {
                // Like the topic query, a failed request is ignored and communityRule keeps its
                // old value.
                communityRule.value = it
            }, {

            }, false)
        }
    }
}
