/*
 * Restyles every tab of MineCollectActivity whenever the pager selects a page. It reports a usage
 * event only when the selected page differs from the activity's current tab.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.netease.kol.activity.me.MineCollectActivity
import com.netease.kol.ext.bold
import com.netease.kol.ext.normal
import com.netease.kolcommon.usage.KolUsage

class MineCollectPageChangeCallback(val activity: MineCollectActivity) :
  ViewPager2.OnPageChangeCallback() {
  override fun onPageSelected(position: Int) {
    super.onPageSelected(position)

    (0 until activity.binding.tabLayout.tabCount).map {
      activity.binding.tabLayout.getTabAt(it)?.let { tab ->
        val selectedView = tab.customView as TextView
        if (tab.position == position) {
          selectedView.bold()
          selectedView.setTextColor(Color.BLACK)
        } else {
          selectedView.normal()
          selectedView.setTextColor(ResourcesCompat.getColor(activity.resources, R.color.status_view_color_00d0, null))
        }
      }
    }

    // currentTab is updated before tracking, so a repeated callback for the same page logs
    // nothing.
    if (activity.currentTab != position) {
      activity.currentTab = position
      val desc: String
      val eventName: String
      when (position) {
        1 -> {
          eventName = "favorites_activity"
          desc = "点击【活动】按钮"
        }

        2 -> {
          eventName = "favorites_material"
          desc = "点击【素材】按钮"
        }

        3 -> {
          eventName = "favorites_lesson"
          desc = "点击【课程】按钮"
        }

        else -> {
          eventName = ""
          desc = ""
        }
      }
      KolUsage.trackButtonClick(desc, eventName, "mine_favorties", null)
    }

  }
}
