/*
 * Follows the same click path as the other profile handlers: the view is unused, and only
 * beanTwo.userId picks the page to open.
 */
package com.netease.kol.fragment.applypaper

import android.view.View
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.vo.CommentJsonBean

class ProfileClickHandlerThird(private val fragment: EventDetailFragment, private val beanTwo: CommentJsonBean) : (View) -> Unit {
    override fun invoke(it: View) {
        PersonalActivity.start(
            fragment.requireContext(),
            id = beanTwo.userId,
        )
    }
}
