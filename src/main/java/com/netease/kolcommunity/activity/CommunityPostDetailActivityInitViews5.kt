/*
 * Opens the parent post of a content-type 2 item by starting CommunityPostDetailActivity with type
 * 1, the parentId as a Long and the item's pushId. Other types, or a null postItem or parentId, do
 * nothing.
 */
package com.netease.kolcommunity.activity

import kotlin.jvm.internal.Lambda

internal class CommunityPostDetailActivityInitViews5(
    private val activity: CommunityPostDetailActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Open the parent post of this item
        if (activity.contentType == 2) {
            activity.postItem?.parentId?.let {
                CommunityPostDetailActivity.Launcher.start(
                    activity,
                    1,
                    it.toLong(),
                    activity.postItem?.pushId
                )
            }
        }
    }
}
