/*
 * Click handler for the star pusher button: it asks joinOrExitGroupViewModel for the user's group
 * status and records the click, but opens nothing here itself.
 */
package com.netease.kol.fragment.me

import android.view.View
import com.netease.kol.viewmodel.group.JoinOrExitGroupVM
import com.netease.kolcommon.usage.KolUsage
import kotlin.jvm.internal.Lambda

internal class StarPusherClickListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (android.view.View) -> kotlin.Unit {
    override fun invoke(it:View) {
                fragment.joinOrExitGroupViewModel.getUserGroupStatusInfo()
                KolUsage.trackButtonClick(
                    "点击【星推团管理】按钮", "mine_star_pusher", "mine", null
                )
    }
}
