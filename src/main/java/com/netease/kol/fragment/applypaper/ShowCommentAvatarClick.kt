/*
 * Click handler that starts PersonalActivity with the userId of the given comment bean.
 */
package com.netease.kol.fragment.applypaper

import android.view.View
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.vo.CommentJsonBean
import kotlin.jvm.internal.Lambda

// 事件：跳转到用户信息页面
internal class ShowCommentAvatarClick(private val fragment: EventDetailFragment, private val bean: CommentJsonBean) :
    Lambda<Unit>(1),
    (View) -> Unit {
    /**
     * Ignores the clicked view; requireContext throws if the fragment is detached at click time.
     */
    public override fun invoke(it: View) {
        PersonalActivity.start(fragment.requireContext(), bean.userId)
    }
}
