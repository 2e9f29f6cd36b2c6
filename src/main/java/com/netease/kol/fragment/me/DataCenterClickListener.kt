/*
 * Click handler that starts MineDataCenterActivity through its Launcher with a null second
 * argument, then records the data center click.
 */
package com.netease.kol.fragment.me

import android.view.View
import com.netease.kol.activity.me.MineDataCenterActivity
import com.netease.kolcommon.usage.KolUsage
import kotlin.jvm.internal.Lambda

internal class DataCenterClickListener(private val fragment: MineFragment2) : Lambda<kotlin.Unit>(1), (android.view.View) -> kotlin.Unit {
    override fun invoke(it:View) {
                // requireActivity throws if the fragment is detached, so this must only run while
                // it is attached.
                MineDataCenterActivity.Launcher.start(fragment.requireActivity(), null)
                KolUsage.trackButtonClick("我的页面-数据中心", "Mine_Data_center", "Mine", null)
    }
}
