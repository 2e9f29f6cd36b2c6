/*
 * Opens the work snapshot page for the id query parameter of a URL.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import com.netease.kol.activity.excellentwork.WorkSnapshotActivity

/**
 * 作品快照页跳转URL处理器
 */
class WorkSnapshotUrlHandler : MaterialActionHandler {
    override fun handleUrl(activity: Activity, url: String) {
        try {
            // A missing or empty id opens nothing. A non-numeric id throws in toLong, and the
            // exception is only printed.
            val params = DeepLinkRouter.parseQueryParams(url)
            val id = params["id"] as String?
            if (!id.isNullOrEmpty()) {
                WorkSnapshotActivity.start(activity, id.toLong(), null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
