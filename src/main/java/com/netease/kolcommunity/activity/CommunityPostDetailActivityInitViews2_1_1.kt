package com.netease.kolcommunity.activity

import kotlin.jvm.internal.Lambda

internal class CommunityPostDetailActivityInitViews2_1_1(
    private val activity: CommunityPostDetailActivity
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Given to the confirm dialog; calls deletePost with this activity's postId.
     */
    override fun invoke() {
        activity.communityDetailVM.deletePost(activity.postId)
    }
}
