/*
 * Click handler for the material button: it opens MyMaterialActivity from MineFragment2 and then
 * logs the Mine_Material click.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.me.MyMaterialActivity
import com.netease.kolcommon.usage.KolUsage
import kotlin.jvm.internal.Lambda

internal class MaterialClickListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (android.view.View) -> kotlin.Unit {
    override fun invoke(it:View) {
                fragment.startActivity(Intent(fragment.activity, MyMaterialActivity::class.java)) // 素材
                // The event is sent on every click, after the launch request.
                KolUsage.trackButtonClick("【素材管理】按钮", "Mine_Material", "Mine", null)
    }
}
