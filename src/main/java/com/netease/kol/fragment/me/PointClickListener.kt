/*
 * Handles a click on the points area: it has the view model close the number notice, opens
 * PersonalPointActivity, then records the button click with KolUsage.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.PersonalPointActivity
import com.netease.kolcommon.usage.KolUsage

internal class PointClickListener(private val fragment: MineFragment2) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.mineViewModel.closeNumberNotice()
        fragment.startActivity(Intent(fragment.requireContext(), PersonalPointActivity::class.java))
        KolUsage.trackButtonClick("【领积分】按钮", "Mine_Credit", "Mine", null)
    }
}
