/*
 * Opens the personal page for the current user's id and then records the click with KolUsage.
 */
package com.netease.kol.fragment.me

import android.view.View
import com.netease.kol.activity.me.PersonalActivity
import com.netease.kolcommon.usage.KolUsage

/**
 * 头像旁的 主页
 */
internal class AvatarHomepageClick(private val fragment: MineFragment2) : (View) -> Unit {

    override fun invoke(it: View) {
        // The id is read through a safe call, so start receives null when userInfo has not been
        // set.
        PersonalActivity.start(fragment.requireActivity(), fragment.userInfo?.userId)
        KolUsage.trackButtonClick("点击头像旁边的主页", "Mine_Homepage", "Mine", null)
    }


}
