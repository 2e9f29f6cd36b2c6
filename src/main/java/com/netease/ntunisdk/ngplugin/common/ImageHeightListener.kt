/*
 * Glide listener that leaves successful loads alone and, when a load fails, gives the ImageView a
 * fallback height worked out from the given width.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageHeightListener(
    private val imageView: ImageView,
    private val width: Int
): RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on to deliver the resource to the target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // 加载失败时按 1029:480 的比例设置高度
        val layoutParams = imageView.layoutParams
        // The multiplication comes first in integer math, so a width of 1080 gives 518400/1029 =
        // 503.
        layoutParams.height = width * 480/1029
        imageView.layoutParams = layoutParams
        return false
    }
}
