/*
 * Click handler that passes a comment's id and userNickname to the fragment's replyToComment.
 */
package com.netease.kol.fragment.applypaper

import android.view.View
import com.netease.kol.vo.CommentJsonBean
import kotlin.jvm.internal.Lambda

// 事件：评论的回复点击
internal class ShowCommentReplyClick(private val fragment: EventDetailFragment, private val beanTwo: CommentJsonBean) :
    Lambda<Unit>(1),
    (View) -> Unit {
    /**
     * The view argument is unused; both values are read from the bean when the click happens.
     */
    public override fun invoke(it: View) {
        fragment.replyToComment(beanTwo.id, beanTwo.userNickname)
    }
}
