/*
 * Starts a comment submission and routes the returned comment id or the failure to the matching
 * handler.
 */
package com.netease.kolcommunity.vm

import androidx.lifecycle.viewModelScope
import com.netease.kolcommon.ext.fetchNetRequest
import kotlinx.coroutines.launch

fun CommunityDetailVM.submitComment(
    path: String?,
    topicId: Long,
    content: String,
    replyId: Long?
) {
    // Tied to viewModelScope, so the request is cancelled when the view model is cleared.
    viewModelScope.launch {
        fetchNetRequest({
            submitCommentRequest(path, topicId, content, replyId)
        }, onSuccess = {
            onCommentSubmitted(it)
        }, onFail = {
            onCommentFailed(it)
        }, false)
    }
}
