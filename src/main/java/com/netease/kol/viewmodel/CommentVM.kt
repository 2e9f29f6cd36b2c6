/*
 * Loads, deletes, likes and saves the comments of a topic, and reports results through LiveData
 * fields and optional callbacks. Each method launches a coroutine in viewModelScope, and most pass
 * a request on api to fetchNetRequest with success and failure handlers. queryList runs in two
 * stages: on the first page it may fetch one chosen comment, then pins it above the normal page
 * before publishing to commentList or failResult. Both save methods share the isSubmitting flag,
 * saveResult and the same success event.
 */
package com.netease.kol.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.CommentSaveBody
import com.netease.kol.vo.EventCommentSuccess
import com.netease.kol.vo.msgcenter.SingleCommentRequestBean
import com.netease.kolcommon.bean.APIResponse
import com.netease.kol.vo.CommentDelRequestBean
import com.netease.kolcommon.bean.CommentPraiseRequestBean
import com.netease.kolcommon.bean.CommentReplyBean
import com.netease.kolcommon.bean.CommentRequestBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kolcommon.ext.showToast
import kotlinx.coroutines.Dispatchers
import com.netease.ntunisdk.ngplugin.common.Logger3
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class CommentVM : BaseViewModel() {
    /**
     * Both save methods set this to true when they start, and only their failure handlers reset it
     * to false; after a successful save it stays true, since nothing here clears it.
     */
    var isSubmitting: Boolean = false
    /**
     * Holds the list from the latest queryList result whose state code is 2000000; other codes go
     * to failResult instead.
     */
    val commentList = MediatorLiveData<List<CommentJsonBean>>()
    val saveResult = MutableLiveData<Int>()
    val failResult = MutableLiveData<NetFailResponse>()
    val deleteResult = MutableLiveData<Int>()
    val commentCountLiveData = MutableLiveData<Int>()
    
    fun delComment(
        replyId: Long,
        actionCallback: ((Int) -> Unit)?,
        failCallback: ((NetFailResponse) -> Unit)? = null
    ) {
        // The result is written to deleteResult before actionCallback runs, so observers and the
        // callback see the same value; failures reach only failCallback.
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.deleteComment(CommentDelRequestBean(replyId)) },
                onSuccess = {
                    deleteResult.value = it
                    actionCallback?.invoke(it)
                },
                onFail = {
                    failCallback?.invoke(it)
                },
                false)
        }
    }
    
    fun updatePraiseInfo(
        topicId: Int,
        replyId: Long,
        actionCallback: ((Int) -> Unit)? = null,
        failCallback: ((NetFailResponse) -> Unit)? = null
    ) {
        // Unlike delComment, this sets no LiveData field and reports only through the callbacks.
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.praiseComment(CommentPraiseRequestBean(topicId, replyId)) },
                onSuccess = {
                    actionCallback?.invoke(it)
                },
                onFail = {
                    failCallback?.invoke(it)
                },
                false)
        }
    }
    
    fun queryList(
        topicId: Int,
        pageIndex: Int,
        sortingRules: Int,
        topCommentBean: CommentReplyBean? = null
    ) {
        // 第一页且带有指定评论时，先请求单条评论，再与分页评论合并
        viewModelScope.launch {
            // Emits null unless this is page 1 with a topCommentBean, so the next stage always
            // receives exactly one value; flowOn moves only this upstream part onto the IO
            // dispatcher.
            flow {
                var topCommentResponse: APIResponse<CommentJsonBean>? = null
                if (pageIndex == 1 && topCommentBean != null) {
                    val topId = topCommentBean.topCommentId
                    val replyId = topCommentBean.replyId
                    // Prefers a nonzero topCommentId, then a nonzero replyId, else 0; for example,
                    // topCommentId 0 and replyId 55 requests comment 55.
                    val topCommentId =
                        if (topId != null && topId != 0L) topId else if (replyId != null && replyId != 0L) replyId else 0L
                    val msgCenterBean = SingleCommentRequestBean(topCommentId, topCommentBean.msgId)
                    topCommentResponse = api.queryTopComments(msgCenterBean)
                }
                emit(topCommentResponse)
            }.flowOn(Dispatchers.IO).flatMapLatest { singleCommentBean ->
                // 单条评论未获取到，直接走原始分页评论
                flow {
                    // Covers both cases where no request was made and where a response came back
                    // without data. A toast appears only when a response exists with a code other
                    // than 2000000 and a nonempty message; a null response has a null msg, so it
                    // shows none.
                    if (singleCommentBean == null || singleCommentBean.data == null) {
                        val msg = singleCommentBean?.state?.msg
                        if (2000000L != singleCommentBean?.state?.code) {
                            if(!msg.isNullOrEmpty()){
                                showToast(msg)
                            }
                        }
                        val oriCommentRequestBean =
                            CommentRequestBean(topicId, pageIndex, sortingRules)
                        emit(api.queryCommentList(oriCommentRequestBean))
                    } else {
                        // 先请求普通列表接口，在插入单条接口的评论顶置
                        val oriCommentRequestBean =
                            CommentRequestBean(topicId, pageIndex, sortingRules)
                        val oriCommentResponse = api.queryCommentList(oriCommentRequestBean)
                        val tempSingleCommentJsonBean = mutableListOf<CommentJsonBean>()
                        val singleCommentJsonBean = singleCommentBean.data!!
                        // 处理评论高亮
                        if (topCommentBean?.replyId != null && topCommentBean?.topCommentId != null) {
                            val subComments = singleCommentJsonBean.subComments
                            // 针对二级评论跳转，被指定的二级评论置顶并高亮
                            if (subComments.isNullOrEmpty()) {
                                singleCommentJsonBean.needHighLight = true
                            } else {
                                val sortedSubComments = mutableListOf<CommentJsonBean.SubCommentsBean>()
                                singleCommentJsonBean.subComments?.forEach { subComment ->
                                    if (topCommentBean.replyId == subComment.id) {
                                        subComment.needHighLight = true
                                        sortedSubComments.add(0, subComment)
                                    } else {
                                        sortedSubComments.add(subComment)
                                    }
                                }
                                singleCommentJsonBean.subComments = sortedSubComments
                            }
                        } else {
                            singleCommentJsonBean.needHighLight = true
                        }
                        tempSingleCommentJsonBean.add(singleCommentJsonBean)
                        // Drops the page entry whose id equals the pinned comment's id, so that
                        // comment is not listed twice.
                        if (!oriCommentResponse.data.isNullOrEmpty()) {
                            for (oriCommentOneDataBean in oriCommentResponse.data!!) {
                                if (oriCommentOneDataBean.id != singleCommentJsonBean.id) {
                                    tempSingleCommentJsonBean.add(oriCommentOneDataBean)
                                }
                            }
                        }
                        // Wraps the merged list in a response coded 2000000, so the collector
                        // treats it as success whatever code the page request returned.
                        emit(APIResponse<List<CommentJsonBean>>().apply {
                            data = tempSingleCommentJsonBean
                            state = APIResponse.APIResponseState().apply {
                                code = 2000000L
                            }
                        })
                    }
                }
            }.catch {
                // An exception from either stage ends the flow here after logging, so neither
                // commentList nor failResult is updated.
                Logger3.log("commentVM_queryListError:${it.message}")
            }
            .collect {
                if (2000000L == it.state?.code) {
                    commentList.value = it.data
                } else {
                    // A missing state falls back to code 0.
                    val failBean = NetFailResponse(it.state?.code ?: 0, it.state?.msg)
                    failResult.value = failBean
                }
            }

        }
    }
    
    fun saveComment(commentSaveBody: CommentSaveBody) {
        // Set before the coroutine starts, so the flag is already true when this call returns.
        isSubmitting = true
        viewModelScope.launch {
            // On success, saveResult receives the result and an EventCommentSuccess is posted on
            // the default EventBus; on failure, only isSubmitting is reset and nothing is
            // published.
            fetchNetRequest(
                block = { api.saveComment(commentSaveBody) },
                onSuccess = {
                    saveResult.value = it
                    EventBus.getDefault().post(EventCommentSuccess(""))
                },
                onFail = {
                    isSubmitting = false
                },
                false)
        }
    }
    
    /**
     * Follows the same path as saveComment, but sends the form fields in map and the files in
     * parts as one multipart upload.
     */
    fun commentSaveWithPicture(parts: MutableList<MultipartBody.Part>, map: Map<String, RequestBody>) {
        isSubmitting = true
        viewModelScope.launch {
            fetchNetRequest(
                block = { api.uploadCommentPhotos(map, parts) },
                onSuccess = {
                    saveResult.value = it
                    EventBus.getDefault().post(EventCommentSuccess(""))
                },
                onFail = {
                    isSubmitting = false
                },
                false)
        }
    }

}
