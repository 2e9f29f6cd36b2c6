/*
 * Starts a reply to the captured comment on click; a null nickname is passed as an empty string.
 */
package com.netease.kol.fragment.applypaper

import android.view.View
import com.netease.kol.vo.CommentJsonBean

class ReplyClickHandler(private val fragment: EventDetailFragment, private val bean: CommentJsonBean) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.replyToComment(bean.id, bean.userNickname ?: "")
    }
}
