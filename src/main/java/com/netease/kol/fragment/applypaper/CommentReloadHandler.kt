/*
 * Reloads the fragment's comments for its current activity type whenever it is invoked.
 */
package com.netease.kol.fragment.applypaper

class CommentReloadHandler(private val fragment: EventDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.reloadComments(fragment.activityType)  // 使用封装方法刷新评论
    }
}
