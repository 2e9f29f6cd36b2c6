/*
 * Opens the answer editor, then records a write_answer button click whose page type comes from
 * Launcher.typeName. Only when contentType is not 2 does the event carry the post id and the
 * entry-location state.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommon.usage.KolUsage
import kotlin.jvm.internal.Lambda

internal class CommunityPostDetailActivityInitViews9(
    private val activity: CommunityPostDetailActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.openEditor()
        // 添加上方回答入口打点
        val extraData: Map<String, String>? = if (activity.contentType == 2) {
            null
        } else {
            mapOf(
                "post_id" to activity.postId.toString(),
                "state" to "上方回答"
            )
        }
        KolUsage.trackButtonClick(
            "点击【回答】",
            "write_answer",
            CommunityPostDetailActivity.Launcher.typeName(activity.contentType),
            other = extraData
        )
    }
}
