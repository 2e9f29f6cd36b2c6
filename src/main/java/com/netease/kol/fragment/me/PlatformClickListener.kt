/*
 * Click handler that shows ThirdAuthSelectDialog in the fragment's child fragment manager under
 * the tag plt_select_dialog, then logs the click.
 */
package com.netease.kol.fragment.me

import android.view.View
import com.netease.kol.view.dialog.ThirdAuthSelectDialog
import com.netease.kolcommon.usage.KolUsage
import kotlin.jvm.internal.Lambda

internal class PlatformClickListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (android.view.View) -> kotlin.Unit {
    override fun invoke(it:View) {
                // A new dialog instance is created on each click.
                ThirdAuthSelectDialog().show(fragment.childFragmentManager, "plt_select_dialog")
                KolUsage.trackButtonClick("我的页面-认证平台", "Mine_Platform", "Mine", null)
    }
}
