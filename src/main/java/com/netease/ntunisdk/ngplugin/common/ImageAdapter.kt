package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import com.netease.kol.R
import com.netease.kol.util.loadWithGlide
import com.netease.kol.vo.ImgUrlList

class ImageAdapter : BaseListAdapter<Any>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.two_image_view, null, false)
            ?: throw NullPointerException("rootView")
        val imageView = view as ImageView
        // The single ImageView serves as both the binding root and secondaryImageView.
        val binding = TwoImageViewBinding(imageView, imageView)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder as ImageViewHolder

        // The item is read now, while the position is current. Loading is deferred with post, so
        // the view may be detached by then.
        val item = items[position]
        holder.binding.secondaryImageView.post {
            when (item) {
                is String -> {
                    // Empty strings are skipped; items that are neither String, Uri nor
                    // ImgUrlList load nothing.
                    if (item.isNotEmpty()) {
                        // Only load while the view is still attached
                        if (holder.binding.secondaryImageView.isAttachedToWindow) {
                            holder.binding.secondaryImageView.loadWithGlide(item)
                        }
                    }
                }
                // The task result and community lists give ImgUrlList rows: their url is loaded.
                is ImgUrlList -> {
                    if (!item.url.isNullOrEmpty() && holder.binding.secondaryImageView.isAttachedToWindow) {
                        holder.binding.secondaryImageView.loadWithGlide(item.url)
                    }
                }
                is Uri -> {
                    // Only load while the view is still attached
                    if (holder.binding.secondaryImageView.isAttachedToWindow) {
                        holder.binding.secondaryImageView.loadWithGlide(item)
                    }
                }
            }
        }
    }

    inner class ImageViewHolder(val binding: TwoImageViewBinding) : BaseVH(binding)
}
