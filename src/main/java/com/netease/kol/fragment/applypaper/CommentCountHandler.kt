/*
 * Runs with an ignored Int after a comment is added: raises the fragment's count by one, clears
 * its cached comments and queries the comment list again.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kol.R
import com.netease.kolcommon.ext.showToast

class CommentCountHandler(private val fragment: EventDetailFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.setCommentCount(++fragment.commentCount) // 更新评论条数
        fragment.comments.clear()
        fragment.commentViewModel.queryList(fragment.activityType, 1, 0)

        // The flag is reset before the toast, so a later call without a new submit shows no toast.
        if (fragment.commentViewModel.isSubmitting) {
            fragment.commentViewModel.isSubmitting = false
            fragment.resources.getString(R.string.comment_submit_suceess).showToast()
        }
    }
}
