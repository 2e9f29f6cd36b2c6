/*
 * Click handler for the banner on MineFragment2. It opens the banner link in WebActivity when the
 * jump type allows it, then logs the click whatever the jump type is.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.view.View
import com.netease.kol.activity.WebActivity
import com.netease.kolcommon.usage.KolUsage
import kotlin.jvm.internal.Lambda

internal class BannerClickListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (android.view.View) -> kotlin.Unit {
    override fun invoke(it:View) {
                // Only jump type 1 opens the banner link in the web page
                if (fragment.adConfig?.jumpType== 1) {
                    fragment.startActivity(Intent(fragment.requireContext(), WebActivity::class.java).apply {
                        putExtra("url",fragment.adConfig?.jumpUrl)
                    })
                }

                // Tracking runs on every click, even when adConfig is null or jumpType is not 1
                // and no page opens.
                KolUsage.trackButtonClick("我的页面banner", "Mine_Banner", "Mine", null)
    }
}
