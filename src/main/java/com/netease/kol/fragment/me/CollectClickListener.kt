/*
 * Click handler for the collection button of MineFragment2: it opens MineCollectActivity and then
 * records the click under the Mine page.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.me.MineCollectActivity
import com.netease.kolcommon.usage.KolUsage
import kotlin.jvm.internal.Lambda

internal class CollectClickListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (android.view.View) -> kotlin.Unit {
    override fun invoke(it:View) {
                fragment.startActivity(Intent(fragment.activity, MineCollectActivity::class.java)) // 收藏
                // The event is sent on each click, right after the launch request.
                KolUsage.trackButtonClick("【收藏】按钮", "Mine_Collection", "Mine", null)
    }
}
