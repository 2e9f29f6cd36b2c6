package com.netease.kol.adapter.creative

import android.view.ViewGroup
import cc.shinichi.library.view.photoview.PhotoView
import com.bumptech.glide.Glide
import com.netease.kol.vo.WritingMaterialResponse.WritingMaterials
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder

/*
* 素材Banner
* 可旋转 ImageHolder
* */

class MaterialCompilationAdapter(datas: List<WritingMaterials>)
    : BannerAdapter<WritingMaterials, BannerImageHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        // PhotoView lets the image be zoomed and rotated; it fills the parent on both sides;
        // parent!! throws if parent is null.
        val imageView = PhotoView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerImageHolder(imageView)
    }

    override fun onBindView(
        holder: BannerImageHolder,
        data: WritingMaterials,
        position: Int,
        size: Int
    ) {
        // Glide ties the load to the view's lifecycle.
        Glide.with(holder.imageView)
            .load(data.url)
            .into(holder.imageView)
    }
}
