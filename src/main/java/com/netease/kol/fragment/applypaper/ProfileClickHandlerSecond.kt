/*
 * Opens PersonalActivity for the userId of the captured comment bean on each click; requireContext
 * throws if the fragment is detached by then.
 */
package com.netease.kol.fragment.applypaper

import android.view.View
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kol.vo.CommentJsonBean

class ProfileClickHandlerSecond(private val fragment: EventDetailFragment, private val beanTwo: CommentJsonBean) : (View) -> Unit {
    override fun invoke(it: View) {
        PersonalActivity.start(
            fragment.requireContext(),
            id = beanTwo.userId,
        )
    }
}
