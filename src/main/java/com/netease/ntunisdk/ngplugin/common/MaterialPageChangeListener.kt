/*
 * Keeps MaterialDetailActivity's selected index in step with the banner's current page.
 * Scroll-state and scroll-offset callbacks are ignored.
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import com.netease.kol.activity.creative.MaterialDetailActivity
import com.netease.kol.vo.WritingMaterialResponse
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.internal.Ref

class MaterialPageChangeListener(
    val activity: MaterialDetailActivity,
    val adapterRef: Ref.ObjectRef<SingleLayoutListAdapter<WritingMaterialResponse.WritingMaterials>?>,
) : OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int) {
        // The list is refreshed only when the page actually changes. If adapterRef.element is
        // still null, only the index is stored.
        if (activity.selectPosition != position) {
            activity.selectPosition = position
            adapterRef.element?.notifyDataSetChanged()
        }
        // The photo click is rebound on every selection, even when the same page is selected
        // again.
        activity.bindPhotoClick(position)
    }
}
