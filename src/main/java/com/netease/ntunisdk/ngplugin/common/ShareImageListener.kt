/*
 * A Glide listener that passes a loaded bitmap to WxShareHelper along with the title, text, link
 * and extra. If the load fails, it decodes a local resource and shares that instead, so a share
 * happens in both cases. Both callbacks return false, letting Glide go on to deliver the result or
 * error to its target.
 */
package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netease.kol.activity.group.GroupManageActivity
import com.tencent.mm.opensdk.openapi.IWXAPI

class ShareImageListener(
    activity: GroupManageActivity,
    val imageResId: Int?,
    val wxApi: IWXAPI,
    val shareTitle: String,
    val shareText: String,
    val shareLink: String,
    val shareExtra: String?
) : RequestListener<Bitmap> {

    /**
     * Kept only for its resources, which are used to decode the fallback bitmap.
     */
    val context: Context = activity

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val bitmap = resource as Bitmap
        WxShareHelper.share(wxApi, shareTitle, shareText, bitmap, shareLink, shareExtra)
        return false
    }

    override fun onLoadFailed(
        error: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        val defaultDrawable = context.resources
        // Falls back to the bundled default share image
        val bitmap = BitmapFactory.decodeResource(defaultDrawable, imageResId ?: R.mipmap.ic_launcher_app)
        WxShareHelper.share(wxApi, shareTitle, shareText, bitmap, shareLink, shareExtra)
        return false
    }
}
