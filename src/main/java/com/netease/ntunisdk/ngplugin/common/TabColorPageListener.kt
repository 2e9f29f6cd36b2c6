/*
 * Restyles every tab of the activity's tabLayout each time ViewPager2 selects a page. The selected
 * tab turns bold and black, and all other tabs return to normal weight in the blacksu color
 * resource.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.netease.kol.R
import com.netease.kol.activity.me.UserNewLabelActivity
import com.netease.kol.ext.bold
import com.netease.kol.ext.normal

class TabColorPageListener(
    private val activity: UserNewLabelActivity,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.binding.tabLayout.let { tab ->
            (0 until tab.tabCount).forEach { tabIndex ->
                tab.getTabAt(tabIndex)?.let {
                    // The custom view is cast to TextView, so every tab needs one set.
                    val tabTextView = it.customView as TextView
                    // Tabs are matched by their own position against the page position, so tabs
                    // and pages must line up one to one.
                    if (it.position == position) {
                        tabTextView.bold()
                        tabTextView.setTextColor(Color.BLACK)
                    } else {
                        tabTextView.normal()
                        tabTextView.setTextColor(
                            ResourcesCompat.getColor(activity.resources, R.color.blacksu, null)
                        )
                    }
                }
            }
        }
    }
}
