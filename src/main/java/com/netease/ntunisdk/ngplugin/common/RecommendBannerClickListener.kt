package com.netease.ntunisdk.ngplugin.common

import android.view.View
import com.netease.kol.vo.RecommendBannerBean

/** The tap on a recommended-task banner card (missing from the tree; written from RecommendBannerAdapter, its caller): hands the card's item and position to the adapter's item click listener. */
class RecommendBannerClickListener(
    private val adapter: RecommendBannerAdapter,
    private val data: RecommendBannerBean,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.itemClickListener(data, position)
    }
}
