/*
 * Reacts to a finished comment deletion by toasting success, reloading the comment list and
 * lowering the displayed comment count.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kol.R
import com.netease.kolcommon.ext.showToast

/**
 * 删除成功后的回调：提示并刷新评论列表与评论数
 */
internal class DeleteResultCallback(private val fragment: EventDetailFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        showToast(fragment.getString(R.string.delete_msg_suc))
        fragment.commentViewModel.queryList(fragment.activityType, 1, 0)
        // Pre-decrement writes the lowered count back to the fragment before passing it on, so 5
        // becomes 4 in both places.
        fragment.setCommentCount(--fragment.commentCount)
    }
}
