/*
 * Sizes the long-image view to the screen width while keeping the image's aspect ratio, then loads
 * the long image URL, switching to the bitmap-listener path for heights of 16383 or more.
 */
package com.netease.kol.activity.task

import com.netease.kol.vo.ImageInfoVo
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.ntunisdk.ngplugin.common.ImageLoader

class TaskDetailLongImageObserver(private val activity: TaskDetailActivity) : (ImageInfoVo) -> Unit {
    override fun invoke(imageInfo: ImageInfoVo) {
        activity.mBinding.apply {
            val layoutParams = ivLongImg.layoutParams
            layoutParams.width = activity.mScreenWidth
            imageInfo.size?.let {
                // Scales the height by screen width over image width: a 1080-wide screen with size
                // [540, 2000] gives ratio 2.0 and height 4000.
                val ratio = activity.mScreenWidth.toFloat() / it[0]
                val height = (ratio * it[1]).toInt()
                // A zero or negative result keeps the current height.
                if (height > 0) {
                    layoutParams.height = height
                }
            }
            activity.taskDetail?.longImg?.let { url ->
                val longImg = withWebpQuality(activity.mScreenWidth, url)
                // Very tall images take a separate loading path
                if (layoutParams.height >= 16383) {
                    ImageLoader.loadBitmapWithListener(ivLongImg, longImg)
                } else {
                    ImageLoader.loadImageNoTransform(ivLongImg, longImg)
                }
            }
        }
    }
}
