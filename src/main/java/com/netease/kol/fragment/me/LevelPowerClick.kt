/*
 * Opens LevelPowerActivity with the user's level passed as an extra, then records the growth
 * button click.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.LevelPowerActivity
import com.netease.kolcommon.usage.KolUsage

/**
 * 账户等级权益
 */
internal class LevelPowerClick(private val fragment: MineFragment2) : (View) -> Unit  {

    override fun invoke(it: View) {
        val intent = Intent(fragment.activity, LevelPowerActivity::class.java)
        // When userInfo is null, the "level" extra is stored as null, so the receiver gets no
        // usable level.
        intent.putExtra("level", fragment.userInfo?.level)
        fragment.startActivity(intent)
        KolUsage.trackButtonClick("【权益】按钮，就是点击经验条那部分", "Mine_Growth", "Mine", null)
    }


}
