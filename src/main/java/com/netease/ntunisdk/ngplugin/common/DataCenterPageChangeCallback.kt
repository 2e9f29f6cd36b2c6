/*
 * Reacts to page changes in the data center pager. It first stores the new index on the fragment
 * and sends a tracking event naming the platform title, then restyles every tab so only the
 * selected one stands out.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.netease.kol.R
import com.netease.kol.fragment.me.MineDataCenterFragment
import com.netease.kolcommon.usage.KolUsage

class DataCenterPageChangeCallback(private val fragment: MineDataCenterFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // With no titles, or an index past the end of the list, nothing is tracked, but the tabs
        // below are still restyled.
        fragment.tabTitles?.let { titles ->
            if (position < titles.size) {
                val prePosition = fragment.savedIndex
                // Comparing with savedIndex stops a repeated report of the same page from logging
                // a second event.
                if (prePosition != position) {
                    fragment.savedIndex = position
                    KolUsage.trackButtonClick(
                        "\u70b9\u51fb\u4e0d\u540c\u5e73\u53f0\u7684\u6309\u94ae",
                        "mine_datacenter_different_platform",
                        "mine_datacenter",
                        hashMapOf("platform" to titles[position])
                    )

                }
            }
        }

        for (i in 0 until fragment.binding.tabLayout.tabCount) {
            val tab = fragment.binding.tabLayout.getTabAt(i)
            if (tab != null) {
                // Every tab must carry a TextView custom view; the cast throws otherwise.
                val customView = tab.customView as TextView
                // The selected tab turns bold black; every other tab turns normal weight in
                // color_7F777F.
                if (tab.position == position) {
                    customView.typeface = Typeface.DEFAULT_BOLD
                    customView.setTextColor(Color.BLACK)
                } else {
                    customView.typeface = Typeface.DEFAULT
                    customView.setTextColor(ResourcesCompat.getColor(fragment.resources, R.color.color_7F777F, null))
                }
            }
        }
    }
}
