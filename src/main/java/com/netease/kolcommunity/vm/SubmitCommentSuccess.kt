/*
 * Records the id of a successfully submitted comment in lastPostId.
 */
package com.netease.kolcommunity.vm

internal fun CommunityDetailVM.onCommentSubmitted(commentId: Long) {
    lastPostId.value = commentId
}
