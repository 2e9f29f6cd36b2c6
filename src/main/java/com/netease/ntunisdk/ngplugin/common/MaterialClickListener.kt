package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.view.View
import com.netease.kol.activity.creative.MaterialDetailActivity

/** The click on a material thumbnail (missing from the tree; written from MaterialAdapter, its caller): selects it and shows its page in the banner. */
class MaterialClickListener(
    private val activity: MaterialDetailActivity,
    private val position: Int,
    private val adapter: MaterialAdapter,
) : View.OnClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
        activity.selectPosition = position
        adapter.notifyDataSetChanged()
        // The banner's pages start after its start position (1 while it loops).
        activity.binding.banner.setCurrentItem(activity.binding.banner.startPosition + position)
    }
}
