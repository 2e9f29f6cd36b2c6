/*
 * Applies a comment-count delta to the current post, clamped at zero, and writes the new count to
 * both comment labels.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommunity.R

class CommentCountObserver(private val activity: CommunityPostDetailActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Example: a count of 1 with a delta of -3 gives -2, which is clamped to 0. A missing post
        // starts from 0, so the labels still update.
        val commentCount = ((activity.postItem?.commentCount ?: 0) + it)
            .run { if (this < 0) 0 else this }
        activity.postItem?.commentCount = commentCount
        // 即时更新评论数
        activity.mBinding.tvCommentCount.text = activity.getString(
            R.string.str_post_detail_comment_count,
            activity.formatCommentCount(commentCount)
        )
        activity.mBinding.tvCommentCount1.text =
            activity.formatCommentCount(commentCount)
    }
}
