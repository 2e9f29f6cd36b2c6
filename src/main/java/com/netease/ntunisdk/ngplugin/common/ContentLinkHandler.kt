/*
 * Reads id and subpage from a link's query and maps subpage creation, question or reply to type
 * code 0, 1 or 2 for CommunityPostDetailActivity.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import com.netease.kolcommunity.activity.CommunityPostDetailActivity

/**
 * 根据链接中的 id 和 subpage 打开社区帖子详情
 */
class ContentLinkHandler : MaterialActionHandler {
    override fun handleUrl(activity: Activity, url: String) {
        try {
            val params = DeepLinkRouter.parseQueryParams(url)
            val idStr = params["id"]
            val subPage = params["subpage"]

            // If either parameter is missing or empty, nothing is opened.
            if (idStr.isNullOrEmpty() || subPage.isNullOrEmpty()) return

            // A non-numeric id throws NumberFormatException, which the catch below prints. An
            // unknown subpage falls through the when and opens nothing.
            val creationId = idStr.toLong()
            when (subPage) {
                "creation" -> {
                    CommunityPostDetailActivity.start(activity, 0, creationId, null)
                }
                "question" -> {
                    CommunityPostDetailActivity.start(activity, 1, creationId, null)
                }
                "reply" -> {
                    CommunityPostDetailActivity.start(activity, 2, creationId, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
