package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import com.netease.kol.R
import com.netease.kol.util.loadWithGlide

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

        // Loading is deferred with post, so the item is read later by the bound position and the
        // view may be detached by then.
        holder.binding.secondaryImageView.post {
            val item = items[position]
            when (item) {
                is String -> {
                    // Empty strings are skipped; items that are neither String nor Uri load
                    // nothing.
                    if (item.isNotEmpty()) {
                        // Only load while the view is still attached
                        if (holder.binding.secondaryImageView.isAttachedToWindow) {
                            holder.binding.secondaryImageView.loadWithGlide(item)
                        }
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
