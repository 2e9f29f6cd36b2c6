/*
 * Shows the received Int as the comment count, then reloads the comments for the fragment's
 * activity type.
 */
package com.netease.kol.fragment.applypaper

class CommentCountSelectHandler(private val fragment: EventDetailFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.setCommentCount(position)  // 使用更新后的评论数
        fragment.reloadComments(fragment.activityType) // 使用封装方法刷新评论
    }
}
