/*
 * Restyles the event detail tabs when the pager selects a page and logs a usage click for the
 * newly chosen tab. The pager reports a position, the listener restyles every tab, and the
 * activity's selectedTabIndex keeps the same tab from being reported twice.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.util.TabLayoutUtil
import com.netease.kolcommon.usage.KolUsage

class EventDetailPageListener(val activity: EventDetailActivity): ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val count = activity.binding.tabLayout.tabCount
        // Each tab's custom view must be a TextView, or the cast throws. The selected tab gets
        // black text, and the others get view_color.
        for (i in 0 until count) {
            val tab = activity.binding.tabLayout.getTabAt(i)
            if (tab != null) {
                val view = tab.customView as TextView
                if (tab.position == position) {
                    TabLayoutUtil.setSquareTabSelected(view)
                    view.setTextColor(Color.BLACK)
                } else {
                    TabLayoutUtil.setSquareTabUnSelected(view)
                    view.setTextColor(ResourcesCompat.getColor(activity.resources, R.color.view_color, null))
                }
            }

        }

        // 埋点
        if (activity.selectedTabIndex != position) {
            // The index is stored before tracking, so a repeated callback for the same page logs
            // nothing.
            activity.selectedTabIndex = position
            val tab = activity.binding.tabLayout.getTabAt(position)
            if (tab != null) {
                val tabText = (tab.customView as TextView).text.toString()
                var name = ""
                var eventIdKey = ""
                // Tabs are matched by their shown text against localized strings. A tab that
                // matches none leaves both values empty, and the check below then skips tracking.
                when(tabText) {
                    activity.getString(R.string.string_0116) -> {
                        name = "点击【详情】按钮"
                        eventIdKey = "activity_detail_details"
                    }

                    activity.getString(R.string.string_0522) -> {
                        name = "点击【公示】按钮"
                        eventIdKey = "activity_detail_publicity"
                    }

                    activity.getString(R.string.string_0133) -> {
                        name = "点击【榜单】按钮"
                        eventIdKey = "activity_detail_toplist"
                    }

                    activity.getString(R.string.string_07c5) -> {
                        name = "点击【抽奖】按钮"
                        eventIdKey = "activity_detail_lottery"
                    }
                }
                if (name.isNotEmpty() && eventIdKey.isNotEmpty()) {
                    KolUsage.trackButtonClick(
                        name,
                        eventIdKey,
                        "activity_detail",
                        activity.buildUsageParams(),
                    )
                }
            }
        }
    }
}
