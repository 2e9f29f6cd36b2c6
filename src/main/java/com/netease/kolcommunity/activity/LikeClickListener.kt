/*
 * Handles a like tap on a post id. A logged-in user triggers likePost; otherwise the page name
 * goes to the app handler's submitReason. Either way the tap is tracked, with a set value of
 * bottom for contentType 1 and end otherwise.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.AppHandlerHolder
import com.netease.ntunisdk.ngplugin.common.SettingsStore

class LikeClickListener(private val activity: CommunityPostDetailActivity) : (Long) -> Unit {
    override fun invoke(it: Long) {
        if (SettingsStore.isLoggedIn()) {
            activity.communityDetailVM.likePost(it, false)
        } else {
            AppHandlerHolder.appHandler.submitReason(activity.pageName)
        }
        val pos = if (activity.contentType == 1) {
            "bottom"
        } else {
            "end"
        }
        KolUsage.trackButtonClick(
            "点击【点赞】按钮",
            "like",
            CommunityPostDetailActivity.Launcher.typeName(activity.contentType),
            mapOf(
                "set" to pos,
                "post_id" to activity.postId.toString(),
            )
        )
    }

}
