package com.netease.ntunisdk.ngplugin.common

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity

import java.io.File

class AuthAvatarListener(private val activity: ThirdAccountAuthActivity) :
    ImageLoadListener<File> {

    override fun onLoadFailed(e: GlideException?, target: ImageTarget<*>): Boolean {
        // Returning false leaves failure handling to the default path.
        return false
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: ImageTarget<*>?,
        dataSource: DataSource
    ): Boolean {
        // Stores the local file path of the loaded avatar in avatarUrl. Returning true marks the
        // result as consumed.
        activity.avatarUrl = resource.path
        return true
    }

}
