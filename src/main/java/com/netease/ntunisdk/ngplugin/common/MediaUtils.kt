package com.netease.ntunisdk.ngplugin.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import com.blankj.utilcode.util.LogUtils

object MediaUtils {
    /**
     * @param picturePath 单个文件路径
     * @return 返回宽 [0]和高[1] 的数组
     */
    @JvmStatic
    fun getImageSize(picturePath: String): IntArray {
        // 创建一个 BitmapFactory.Options 对象，并设置其 inJustDecodeBounds 属性为true
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        // 使用 BitmapFactory.decodeFile 方法解码图片文件，但不会将整个图片加载到内存中，只会读取图片的宽度、高度和 MIME 类型等信息
        BitmapFactory.decodeFile(picturePath, options)

        // 根据 BitmapFactory.Options 对象的 outWidth 和 outHeight 属性可以获取到图片的宽度和高度
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight

        LogUtils.i("width: " + imageWidth + "  height: " + imageHeight)
        return intArrayOf(imageWidth, imageHeight)
    }

    @JvmStatic
    fun getVideoFrame(videoPath: String): Bitmap? {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(videoPath)
            // A representative frame, or null when none can be extracted.
            return mmr.frameAtTime
        } finally {
            mmr.release()
        }
    }


}
