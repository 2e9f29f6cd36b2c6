/*
 * Gives ViewPager page listeners final, no-op scroll callbacks, so subclasses supply only
 * onPageSelected.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.viewpager.widget.ViewPager

internal abstract class EmptyOnPageChangeListener : ViewPager.OnPageChangeListener {
    final override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    final override fun onPageScrollStateChanged(state: Int) = Unit
}
