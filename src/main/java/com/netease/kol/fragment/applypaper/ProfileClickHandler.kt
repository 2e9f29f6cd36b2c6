/*
 * On a click, opens PersonalActivity for the captured comment's userId using the fragment's
 * context; the clicked view itself is ignored.
 */
package com.netease.kol.fragment.applypaper

import android.view.View
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.vo.CommentJsonBean

class ProfileClickHandler(private val fragment: EventDetailFragment, private val bean: CommentJsonBean) : (View) -> Unit {
    override fun invoke(it: View) {
        PersonalActivity.start(
            fragment.requireContext(),
            id = bean.userId,
        )
    }
}
