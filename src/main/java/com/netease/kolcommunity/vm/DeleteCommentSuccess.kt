/*
 * After a comment is deleted, publishes the deleted item and a reply-count change of -1 on the
 * view model. Only when the post detail is non-null does it then build an interaction record and
 * log it. The record carries the post's like and comment counts, the comment id, its like total
 * and a floor number. Ask posts add their parent post's id, author and counts, and second-level
 * comments add their parent comment's id, likes and reply count. The finished record is serialized
 * with Gson and passed to the click-event logger.
 */
package com.netease.kolcommunity.vm

import com.netease.kolcommon.bean.CommunityRecSaveCommentBean
import com.netease.kolcommon.bean.CommunityRecommendRequestBean
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr
import com.netease.kolcommunity.bean.CommunityCommentItem
import com.netease.kolcommunity.bean.CommunityPostItemBean
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.GsonHolder

internal class DeleteCommentSuccess(
    private val vm: CommunityDetailVM,
    private val comment: CommunityCommentItem,
    private val parentComment: CommunityCommentItem.Level1?,
    private val postDetail: CommunityPostItemBean?,
) {
    operator fun invoke(commentCnt: Int) {
        vm.singleComment.value = comment
        vm.replyCount.value = -1
        comment.let { item ->
            postDetail?.let { post ->
                val isAskPost = post.postType != 0
                // Level1 comments are floor 2; every other item, Level2 included, is floor 3.
                val floorNum =
                    if (item is CommunityCommentItem.Level1) "2" else "3"
                // Stays -1 when the item is neither Level1 nor Level2, or when its like total is
                // null.
                var commentLikeCount = -1
                when (item) {
                    is CommunityCommentItem.Level1 -> {
                        item.totalLikeCommentCnt?.let { commentLikeCount = it }
                    }
                    is CommunityCommentItem.Level2 -> {
                        item.totalLikeCommentCnt?.let { commentLikeCount = it }
                    }
                    else -> {}
                }
                CommunityRecSaveCommentBean(
                    "post_normal_interactive",
                    AppHandlerHolder.appHandler.currentUserId().toString(),
                    if (isAskPost) 1 else 0,
                    post.id.toString(),
                    post.userId.toString(),
                    post.likeCount ?: 0,
                    post.commentCount ?: 0,
                    "-1",
                    "-1",
                    -1,
                    -1,
                    item.id.toString(),
                    commentLikeCount,
                    "-1",
                    -1,
                    -1,
                    floorNum
                ).also {
                    if (isAskPost) {
                        // When there is no parent id, both the ask id and the ask role fields
                        // become "-1".
                        it.post_ask_id = post.parentId?.toString() ?: "-1"
                        it.role_ask_id =
                            if (post.parentId != null) post.parentUserId.toString() else "-1"
                        post.parentLikeCount?.let { count ->
                            it.like_ask_cnt = count
                        }
                        post.answerCount?.let { count ->
                            it.answer_ask_cnt = count
                        }
                    }
                    // Parent fields are filled only for replies whose parent comment was passed
                    // in.
                    if (item is CommunityCommentItem.Level2 && parentComment != null) {
                        it.recomment_id = parentComment.id?.toString()
                        it.like_recomment_cnt = parentComment.likeNum ?: 0
                        // Subtracts one so the deleted reply is not counted: 5 becomes 4, and a
                        // null count gives 0.
                        it.recomment_cnt = (parentComment.level2Count?.minus(1) ?: 0)
                    }
                }.also {
                    // Runs after the first also block, so the logged JSON already holds the ask
                    // and parent fields.
                    DoubleCheckPolicyMgr.logClickEvent(CommunityRecommendRequestBean(GsonHolder.gson.toJson(it)))
                }
            }
        }
    }
}
