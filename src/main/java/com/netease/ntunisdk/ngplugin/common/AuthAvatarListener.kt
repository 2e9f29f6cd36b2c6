/*
 * Glide listener that records where a downloaded avatar file sits on disk by writing its path onto
 * the auth activity.
 */
package com.netease.ntunisdk.ngplugin.common

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity

import java.io.File

class AuthAvatarListener(private val activity: ThirdAccountAuthActivity) :
    RequestListener<File> {

    /**
     * Returning false leaves Glide's usual failure handling in place.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        activity.avatarUrl = resource.path
        // Returning true tells Glide the resource is handled, so the target itself is not given
        // the file.
        return true
    }

}
