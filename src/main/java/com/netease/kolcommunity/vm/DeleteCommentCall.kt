/*
 * Sends a suspend delete-comment request for one comment through the view model's api.
 */
package com.netease.kolcommunity.vm

import com.netease.kol.vo.CommentDelRequestBean
import com.netease.kolcommunity.bean.CommunityCommentItem

internal class DeleteCommentCall(
    private val vm: CommunityDetailVM,
    private val comment: CommunityCommentItem
) {
    /**
     * A null comment id is sent as 0.
     */
    suspend operator fun invoke() = vm.api.deleteComment(
        CommentDelRequestBean(comment.id ?: 0L)
    )
}
