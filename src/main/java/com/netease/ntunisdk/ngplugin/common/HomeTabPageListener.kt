/*
 * Keeps the home tab strip in step with the pager and reports usage on each page change. Pages 0
 * and 1 each send their own report, and page 0 also cancels queued work. After that, the child
 * fragment on screen reports too, if it is a BaseUsageFragment.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.viewpager.widget.ViewPager
import androidx.work.WorkManager

import com.netease.kol.App
import com.netease.kol.fragment.home.HomeFragmentV2
import com.netease.kolcommon.usage.KolUsage

class HomeTabPageListener(val fragment: HomeFragmentV2):ViewPager.OnPageChangeListener{
  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  override fun onPageSelected(position: Int) {
    // A null binding or tab layout skips the sync without error.
    fragment.binding?.tablayout?.currentTab = position
    when (position) {
      0 -> {
        // Opening the first tab cancels the pending apply-paper work.
        Logger3.log("onRead...cancelScheduleByWorkName:" + "apply_paper_10s")
        WorkManager.getInstance(App.instance).cancelUniqueWork("apply_paper_10s")
        KolUsage.report("page", "\u6d3b\u52a8", "\u5934\u90e8\u529f\u80fd\u680f", "top_tab", "activity")
      }

      1 -> {
        KolUsage.report("page", "\u7ea6\u7a3f", "\u5934\u90e8\u529f\u80fd\u680f", "top_tab", "activity")
      }
    }
    if (fragment.getCurrentFragment() is BaseUsageFragment) (fragment.getCurrentFragment() as BaseUsageFragment).reportUsage()
  }
}
