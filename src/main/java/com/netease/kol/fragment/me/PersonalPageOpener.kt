/*
 * Opens the personal page for the current user, passing a null id when userInfo is absent; unlike
 * AvatarHomepageClick, it tracks nothing.
 */
package com.netease.kol.fragment.me

import android.view.View
import com.netease.kol.activity.me.PersonalActivity

/**
 * 查看个人主页
 */
internal class PersonalPageOpener(private val fragment: MineFragment2)  : (View) -> Unit {

    override fun invoke(it: View) {
        PersonalActivity.start(fragment.requireActivity(), fragment.userInfo?.userId)
    }


}
