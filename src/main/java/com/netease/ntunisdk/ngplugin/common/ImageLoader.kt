package com.netease.ntunisdk.ngplugin.common

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.netease.kolcommon.R

/**
 * 图片加载工具类
 */
object ImageLoader {

    /**
     * 加载无变换的图片，并设置占位图与错误图
     *
     * @param imageView ImageView显示加载的图片
     * @param url 图片地址
     * @param defaultResId 默认图片资源ID
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, defaultResId: Int) {
        // Glide.with(imageView) ties the request to the view's lifecycle; dontTransform also drops
        // the scale-type fit Glide would otherwise apply. A null url fails the load, so
        // defaultResId shows.
        Glide.with(imageView)
            .load(url)
            .dontTransform()
            .placeholder(defaultResId)
            .error(defaultResId)
            .into(imageView)
    }

    /**
     * 加载无变换的图片
     *
     * @param imageView ImageView显示加载的图片
     * @param url 图片地址
     */
    @JvmStatic
    fun loadImageNoTransform(imageView: ImageView, url: String) {
        // No placeholder is set, so the view is blank until the load finishes; failure shows the
        // shared error image.
        Glide.with(imageView)
            .load(url)
            .dontTransform()
            .error(R.mipmap.ic_pic_load_error)
            .into(imageView)
    }

    /**
     * 加载圆角图片
     *
     * @param imageView ImageView显示加载的图片
     * @param url 图片地址
     * @param cornerRadius 圆角半径
     */
    @JvmStatic
    fun loadRoundedImage(imageView: ImageView, url: String, cornerRadius: Int) {
        // Transforms run in the order listed: crop first, then round, so corners land on the
        // cropped frame.
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(cornerRadius))
        
        Glide.with(imageView)
            .load(url)
            .apply(options)
            .error(R.mipmap.ic_pic_load_error)
            .into(imageView)
    }

    /**
     * 加载带占位图的圆角图片
     *
     * @param imageView ImageView显示加载的图片
     * @param url 图片地址
     * @param cornerRadius 圆角半径
     * @param placeholderResId 占位图资源ID
     */
    @JvmStatic
    fun loadRoundedImageWithPlaceholder(imageView: ImageView, url: String, cornerRadius: Int, placeholderResId: Int) {
        // Same crop-then-round chain as loadRoundedImage; placeholderResId doubles as the error
        // image.
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(cornerRadius))
        
        Glide.with(imageView)
            .load(url)
            .apply(options)
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .into(imageView)
    }

    /**
     * 加载资源图片并应用圆角变换
     *
     * @param imageView ImageView显示加载的图片
     * @param resId 图片资源ID
     * @param cornerRadius 圆角半径
     */
    @JvmStatic
    fun loadRoundedResource(imageView: ImageView, resId: Int, cornerRadius: Int) {
        // Resource IDs get the same crop-then-round chain as URLs.
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(cornerRadius))
        
        Glide.with(imageView)
            .load(resId)
            .apply(options)
            .error(R.mipmap.ic_pic_load_error)
            .into(imageView)
    }

    /**
     * 加载带边框变换的圆形图片
     *
     * @param borderWidth 边框宽度
     * @param defaultResId 默认图片资源ID
     * @param borderColor 边框颜色
     * @param imageView ImageView显示加载的图片
     * @param url 图片地址
     */
    @JvmStatic
    fun loadTransformedImage(borderWidth: Float, defaultResId: Int, borderColor: Int, imageView: ImageView, url: String) {
        // The border transform set later on the builder replaces the options' circle crop; it crops
        // to a circle itself and draws the border with borderWidth and borderColor.
        val options = RequestOptions()
            .transform(CircleCrop())

        Glide.with(imageView)
            .load(url)
            .apply(options)
            .placeholder(defaultResId)
            .error(defaultResId)
            .transform(CircleBorderTransform(borderWidth, borderColor))
            .into(imageView)
    }

    /**
     * 加载圆形图片
     *
     * @param imageView ImageView显示加载的图片
     * @param url 图片地址
     * @param defaultResId 默认图片资源ID
     */
    @JvmStatic
    fun loadCircleImage(imageView: ImageView, url: String?, defaultResId: Int) {
        // Placeholder and error share defaultResId, so a failed or null url looks the same as a
        // load in progress.
        val options = RequestOptions()
            .transform(CircleCrop())
        
        Glide.with(imageView)
            .load(url)
            .apply(options)
            .placeholder(defaultResId)
            .error(defaultResId)
            .into(imageView)
    }

    /**
     * 加载带错误图的圆形图片
     *
     * @param imageView ImageView显示加载的图片
     * @param url 图片地址
     */
    @JvmStatic
    fun loadCircleImageWithError(imageView: ImageView, url: String) {
        val options = RequestOptions()
            .transform(CircleCrop())
        
        Glide.with(imageView)
            .load(url)
            .apply(options)
            .error(R.mipmap.ic_pic_load_error)
            .into(imageView)
    }

    /**
     * 加载默认头像
     *
     * @param imageView ImageView显示加载的图片
     * @param url 图片地址
     */
    @JvmStatic
    fun loadDefaultPortrait(imageView: ImageView, url: String?) {
        // Fixed to the default portrait as placeholder and error; url may be null.
        loadCircleImage(imageView, url, R.mipmap.default_portrait)
    }

    /**
     * 以Bitmap形式加载图片并设置监听
     *
     * @param imageView ImageView显示加载的图片
     * @param url 图片地址
     */
    @JvmStatic
    fun loadBitmapWithListener(imageView: ImageView, url: String) {
        // asBitmap decodes to a single Bitmap, so animated sources show one frame.
        val requestBuilder = Glide.with(imageView)
            .asBitmap()
            .load(url)
            .listener(ImageViewRequestListener(imageView, 2))

        // The result is delivered to ManagedTarget, not to imageView; imageView is reached only
        // through the listener.
        requestBuilder.preload()
    }

    /**
     * 加载资源图片
     *
     * @param imageView ImageView显示加载的图片
     * @param resId 图片资源ID
     */
    @JvmStatic
    fun loadResourceImage(imageView: ImageView, resId: Int) {
        Glide.with(imageView)
            .load(resId)
            .fitCenter()
            .error(R.mipmap.ic_pic_load_error)
            .into(imageView)
    }

    /**
     * 加载指定尺寸的圆角图片
     *
     * @param radius 圆角半径
     * @param width 加载的图片宽度
     * @param height 加载的图片高度
     * @param imageView 加载图片的ImageView
     * @param url 图片地址
     */
    @JvmStatic
    fun loadCornerImage(radius: Float, width: Int, height: Int, imageView: ImageView, url: String) {
        // Corner flags are set per call on a fresh instance; loadCornerImageRadius uses the same
        // four values, so keep them matched.
        val rc = RoundedCornerTransformation(imageView.context, radius).also {
            it.topLeftSquare = true
            it.topRightSquare = true
            it.bottomLeftSquare = false
            it.bottomRightSquare = false
        }
        
        val options = RequestOptions.bitmapTransform(rc)
        
        // override decodes at width x height instead of the view's measured size.
        Glide.with(imageView)
            .load(url)
            .apply(options)
            .error(R.mipmap.ic_pic_load_error)
            .override(width, height)
            .into(imageView)
    }

    /**
     * 加载圆角图片
     *
     * @param imageView ImageView显示加载的图片
     * @param url 图片地址
     * @param radius 圆角半径
     */
    @JvmStatic
    fun loadCornerImageRadius(imageView: ImageView, url: String, radius: Float) {
        val rc = RoundedCornerTransformation(imageView.context, radius).also {
            it.topLeftSquare = true
            it.topRightSquare = true
            it.bottomLeftSquare = false
            it.bottomRightSquare = false
        }
        
        val options = RequestOptions.bitmapTransform(rc)
        
        // Same as loadCornerImage, but sized by the view.
        Glide.with(imageView)
            .load(url)
            .apply(options)
            .error(R.mipmap.ic_pic_load_error)
            .into(imageView)
    }
}
