/*
 * Launches PersonalInformationActivity from the fragment and then logs the basic-info button click
 * through KolUsage.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.PersonalInformationActivity
import com.netease.kolcommon.usage.KolUsage

/**
 * 基本信息
 */
internal class BasicInfoClick(private val fragment: MineFragment2)  : (View) -> Unit {

    override fun invoke(it: View) {
        val intent = Intent(fragment.activity, PersonalInformationActivity::class.java)
        fragment.startActivity(intent)
        // Tracking runs after startActivity, so an exception while launching skips it.
        KolUsage.trackButtonClick("基本信息", "mine_basicpage", "Mine", null)
    }


}
