/*
 * Acts as a Glide listener that sizes a post's video preview once its image loads or fails. On
 * success, the container is fixed to 16:9 of the screen width minus 32dp. The image inside is then
 * fitted by the aspectRatio it was given. On failure, the image falls back to a fixed 480/1029
 * ratio of width. Both callbacks return false, so Glide's normal target handling still runs.
 */
package com.netease.kolcommunity.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netease.kolcommon.ext.dpToPx
import com.netease.kol.adapter.commonAdapter.BaseVH

/**
 * This is the reference ratio, about 1.778, used for the container.
 */
private const val ASPECT_RATIO = 16f / 9f

internal class CommunityPostImageListener(
    val holder: BaseVH,
    val width: Int,
    val adapter: CommunityPostDetailAdapter,
    val aspectRatio: Float
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The holder must be a VideoViewHolder, or the cast throws.
        val videoViewHolder = (holder as CommunityPostDetailAdapter.VideoViewHolder)
        val layoutParams = videoViewHolder.binding.secondImage.layoutParams
        // For example, with screenWidth 1080 and 32dp equal to 96px, realWidth is 984 and
        // realHeight is 553.
        val realWidth = adapter.screenWidth - 32f.dpToPx().toInt()
        val realHeight = (realWidth / ASPECT_RATIO).toInt()
        videoViewHolder.binding.container.layoutParams.apply {
            width = realWidth
            height = realHeight
        }
        // This is the width the image would need to fill realHeight at its own ratio.
        val realPlayWidth = realHeight * aspectRatio
        // A wider image keeps full width and shrinks its height; at ratio 2.0 the height becomes
        // 492.
        if (aspectRatio > ASPECT_RATIO) {//宽图
            layoutParams.width = realWidth
            layoutParams.height = (realWidth / aspectRatio).toInt()
            videoViewHolder.binding.secondImage.setImageDrawable(resource)
        } else if (aspectRatio < ASPECT_RATIO) {//长图，不能超过区域大小
            layoutParams.width = (realPlayWidth).toInt()
            layoutParams.height = realHeight
            videoViewHolder.binding.secondImage.setImageDrawable(resource)
        } else {//16:9
            layoutParams.width = realWidth
            layoutParams.height = realHeight
            videoViewHolder.binding.secondImage.setImageDrawable(resource)
        }
        // Returning false lets Glide also deliver the drawable to its target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val videoViewHolder = (holder as CommunityPostDetailAdapter.VideoViewHolder)
        val layoutParams = videoViewHolder.binding.secondImage.layoutParams
        layoutParams.width = width
        // Integer arithmetic is used here; a width of 1029 gives a height of 480.
        layoutParams.height = width * 480 / 1029
        // The params are reassigned so the view requests a new layout.
        videoViewHolder.binding.secondImage.layoutParams = layoutParams
        videoViewHolder.binding.container.background = null
        return false
    }

}
