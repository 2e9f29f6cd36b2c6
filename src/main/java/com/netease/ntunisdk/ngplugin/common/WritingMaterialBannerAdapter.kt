/*
 * Banner adapter that shows each writing material's image in a PhotoView filling the banner and
 * reports long presses through a callback. onCreateHolder builds one PhotoView per holder.
 * onBindView uses Glide to load the material URL into that view, after passing the URL through
 * withWebpQuality with the screen width.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.ViewGroup
import cc.shinichi.library.view.photoview.PhotoView
import com.bumptech.glide.Glide
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommon.ext.withWebpQuality
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

class WritingMaterialBannerAdapter(
    datas: List<WritingMaterialResponse.WritingMaterials>,
    private val onLongClick : Function0<Unit>
) : BannerAdapter<WritingMaterialResponse.WritingMaterials, BannerImageHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        // The parent!! makes a null parent throw here.
        val imageView = PhotoView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerImageHolder(imageView)
    }

    override fun onBindView(
        holder: BannerImageHolder,
        data: WritingMaterialResponse.WritingMaterials,
        position: Int,
        size: Int
    ) {
        with(holder) {
            Glide.with(imageView).load(withWebpQuality(getScreenWidth(), data.url)).into(imageView)
            itemView.setOnLongClickListener {
                onLongClick.invoke()
                // Returning false leaves the long press unconsumed after the callback runs.
                return@setOnLongClickListener false
            }
        }
    }
}
