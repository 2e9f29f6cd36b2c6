/*
 * Restyles the personal page's tab labels each time the view pager selects a page. It reads the
 * fragment's binding at that moment, so the binding must still be set.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.netease.kol.R
import com.netease.kol.ext.bold
import com.netease.kol.ext.normal
import com.netease.kol.fragment.me.PersonalFragment

/** Personal page tabs: the selected tab's TextView is bold black, the others regular grey. */
class PersonalTabPageListener(val fragment: PersonalFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val tabLayout = fragment.binding.tabLayout
        // Tabs without a TextView custom view are skipped and keep their previous style.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val view = tab.customView as? TextView ?: continue
            // Tab index is compared with page index, so tabs and pages must be in the same order,
            // and selecting page 2 makes tab 2 bold.
            if (tab.position == position) {
                view.bold()
                view.setTextColor(Color.BLACK)
            } else {
                view.normal()
                view.setTextColor(ResourcesCompat.getColor(fragment.resources, R.color.blacksu, null))
            }
        }
    }
}
