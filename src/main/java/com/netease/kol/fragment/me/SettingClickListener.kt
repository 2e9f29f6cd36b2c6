/*
 * Click handler that opens ConfigurationSendActivity with the state of the personal recommendation
 * switch, then logs the setting click.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.ConfigurationSendActivity
import com.netease.kolcommon.usage.KolUsage
import kotlin.jvm.internal.Lambda

internal class SettingClickListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (android.view.View) -> kotlin.Unit {
    override fun invoke(it:View) {
                val intent = Intent(fragment.activity, ConfigurationSendActivity::class.java).apply {
                    // The extra is true only when personaliseSwitch equals 1; a null userInfo or
                    // any other value sends false.
                    putExtra("personal_recommend_switch",fragment.userInfo?.personaliseSwitch==1)
                }
                fragment.startActivity(intent)
                KolUsage.trackButtonClick("设置", "setting", "Mine", null)
    }
}
