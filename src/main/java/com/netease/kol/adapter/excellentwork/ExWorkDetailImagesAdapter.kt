/*
 * Lays out a work's images in a RecyclerView and opens a full-screen preview when one is tapped.
 * Each image's size comes from layoutType or, failing that, from the total number of images, so
 * all rows in one list share a size. A tap builds the list of non-empty URLs and starts
 * ImagePreview at the tapped image's place in that list.
 */
package com.netease.kol.adapter.excellentwork

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.netease.kol.R
import cc.shinichi.library.ImagePreview
import com.netease.kol.App
import com.netease.kol.vo.ExcellentWorkItemBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.SingleImageViewBinding
import com.netease.kol.ext.onClick

/**
 * A layoutType of 100 gives fixed 108×146dp tiles; any other value sizes tiles by image count.
 */
class ExWorkDetailImagesAdapter(
    private val layoutType: Int,
) : BaseListAdapter<ExcellentWorkItemBean.Image>() {

    /**
     * Read once, on the first bind, and reused for the adapter's life.
     */
    private val mScreenWidth by lazy {
        getScreenWidth()
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder as ImageViewHolder
        holder.binding.rootView.apply {
            val layoutParams = this.layoutParams
            if (100 == layoutType) {
                layoutParams.width = dpToPx(108f).toInt()
                layoutParams.height = dpToPx(146f).toInt()
            } else {
                val screenWidth = mScreenWidth
                // Example at 1080px wide and 3px per dp: one image is 1080 − 96 = 984px wide. Two
                // images are (1080 − 96 − 24) / 2 = 480px each, leaving 16dp side margins and an
                // 8dp gap. Three or more images are 160dp (480px) each.
                when (getDataCount()) {
                    1 -> {
                        layoutParams.width = screenWidth - dpToPx(16f).toInt() * 2
                        layoutParams.height = dpToPx(150f).toInt()

                    }
                    2 -> {
                        layoutParams.width =
                            (screenWidth - dpToPx(16f).toInt() * 2 - dpToPx(8f).toInt()) / 2
                        layoutParams.height = dpToPx(96f).toInt()
                    }
                    else -> {
                        layoutParams.width = dpToPx(160f).toInt()
                        layoutParams.height = dpToPx(96f).toInt()
                    }
                }
            }
            this.layoutParams = layoutParams
            ImageLoader.loadRoundedImage(this, items[position].url ?: "", dpToPx(4f).toInt())

            this.onClick {
                // 点击放大
                App.activityRef?.get()?.let {
                    ImagePreview.oOoooO.oOoooO.apply {
                        OOOooO(it)
                        // This is the starting index among non-empty URLs. With urls [a, empty, c]
                        // and a tap on position 2, the two earlier items hold one URL, so the
                        // index is 1, which is c in imageSources [a, c].
                        OOOooO = items.take(position).count { image -> !image.url.isNullOrEmpty() }
                        val imageSources = arrayListOf<String>()
                        items.forEach { image ->
                            val url = image.url ?: ""
                            if (url.isNotEmpty()) {
                                imageSources.add(url)
                            }
                        }
                        oOOOoo(imageSources)
                        b = false
                        oooooO()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // The layout's root must be an ImageView for this cast to succeed.
        return ImageViewHolder(SingleImageViewBinding(LayoutInflater.from(parent.context).inflate(R.layout.layout_ex_work_detail_image, parent, false) as ImageView))
    }

    class ImageViewHolder(val binding: SingleImageViewBinding) : BaseVH(binding)
}
