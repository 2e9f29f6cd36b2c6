/*
 * Fetches a single comment through the API and exposes the outcome through two LiveData fields.
 * Each querySingleComment call launches a coroutine in viewModelScope and hands the request to
 * fetchNetRequest, whose callbacks write either the comment or the failure.
 */
package com.netease.kolcommunity.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.bean.CommentReplyBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.bean.SingleCommentRequestBean
import com.netease.kolcommon.ext.fetchNetRequest
import com.netease.kolcommunity.bean.CommentLv1Bean
import com.netease.ntunisdk.ngplugin.common.CommunityBaseViewModel
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class CommunityCommentVM : CommunityBaseViewModel() {

    /**
     * Holds the latest loaded comment and is set only by the success callback below.
     */
    val commentLiveData = MutableLiveData<CommentLv1Bean>()
    /**
     * Holds the latest failure, and a failure leaves commentLiveData unchanged.
     */
    val errorLiveData = MutableLiveData<NetFailResponse>()
    fun querySingleComment(bean: CommentReplyBean) {
        viewModelScope.launch {
            // Prefer the top comment id, then the reply id, else 0
            val commentId = bean.topCommentId ?: bean.replyId ?: 0L
            fetchNetRequest(block = {
                api.queryTopComments(SingleCommentRequestBean(commentId, bean.msgId))
            }, onSuccess = {
                commentLiveData.value = it
            }, onFail = {
                errorLiveData.value = it
            }, false)
        }
    }
}
