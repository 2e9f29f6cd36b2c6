/*
 * Shows each banner item as a rounded image that fills the banner slot. onCreateHolder inflates a
 * layout whose root is the ImageView and wraps it in ImageBinding. onBindView then loads the
 * item's activityImg into that view. The image request is sized to the screen width minus 32dp,
 * and the corners are rounded by 12dp.
 */
package com.netease.kol.adapter.task

import android.view.ViewGroup
import android.widget.ImageView
import com.netease.kol.R
import com.netease.kol.vo.task.NewAuthorTaskBanner
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.ImageBinding
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.youth.banner.adapter.BannerAdapter

class NewAuthorTaskBannerAdapter(
    bannerList: List<NewAuthorTaskBanner>
) : BannerAdapter<NewAuthorTaskBanner, NewAuthorTaskBannerAdapter.BannerHolder>(bannerList) {

    /**
     * Computed once, on first bind. For example, a 1080px-wide screen at density 3 gives 1080 - 96
     * = 984px.
     */
    private val bannerWidth by lazy { getScreenWidth() - 32f.dpToPx().toInt() }

    class BannerHolder(val binding: ImageBinding) : BaseVH(binding)

    override fun onBindView(
        holder: BannerHolder?,
        data: NewAuthorTaskBanner?,
        position: Int,
        size: Int
    ) {
        holder?.binding?.imageView?.let {
            // The 12dp radius is converted to pixels here. A null holder skips loading. Null data
            // still calls the loader, passing a null image value.
            ImageLoader.loadRoundedImage(it, withWebpQuality(bannerWidth, data?.activityImg), 12f.dpToPx().toInt())
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        // A null inflation result fails right away instead of failing later at the ImageView cast.
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_new_author_task_banner_adapter, parent, false)
            ?: throw NullPointerException("rootView")
        // The layout's root view is the image itself
        val imageView = view as ImageView
        return BannerHolder(ImageBinding(imageView, imageView))
    }
}
