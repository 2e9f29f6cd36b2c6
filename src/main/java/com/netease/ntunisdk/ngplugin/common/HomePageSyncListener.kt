/*
 * Keeps two tab bars in step with a ViewPager: each page selection sets both of the fragment's tab
 * strips to that index, and scroll callbacks are ignored.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.viewpager.widget.ViewPager
import com.netease.kolcommunity.fragment.CommunityHomeFragment

class HomePageSyncListener(val fragment: CommunityHomeFragment) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageSelected(position: Int) {
        fragment.binding.fragmentTab.setCurrentTab(position)
        fragment.binding.tabCollapse.setCurrentTab(position)
    }
}
