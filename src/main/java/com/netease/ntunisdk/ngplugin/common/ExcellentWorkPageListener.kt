/*
 * Logs a usage click each time the excellent work pager settles on a page; scroll callbacks are
 * ignored.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.viewpager.widget.ViewPager
import com.netease.kolcommon.usage.KolUsage

class ExcellentWorkPageListener() : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Page 0 counts as recommended, and any other index counts as newest.
        if (position == 0) {
            KolUsage.trackButtonClick(
                "点击【推荐】按钮",
                "excellent_work_recommend",
                "excellent_work_display",
                null,
            )
        } else {
            KolUsage.trackButtonClick(
                "点击【最新】按钮",
                "excellent_work_newest",
                "excellent_work_display",
                null,
            )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

}
