/*
 * Shows the banner's current image as a one-based counter over imageUrls.size in the activity's
 * indicator. For example, position 0 of 3 images reads 1/3. Scroll events are ignored.
 */
package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity
import com.youth.banner.listener.OnPageChangeListener

class ImagePageCounterListener(
    private val activity: ExcellentWorkDetailActivity,
    private val imageUrls: List<String>
) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        activity.binding.tvIndicator.text = (position + 1).toString() + "/" + imageUrls.size
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
