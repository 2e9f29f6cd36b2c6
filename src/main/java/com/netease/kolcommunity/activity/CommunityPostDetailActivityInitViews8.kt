/*
 * Opens CommunityVideoActivity for a tapped video, passing the url, the cover and the post title
 * as extras. A missing post or title sends an empty title rather than no extra.
 */
package com.netease.kolcommunity.activity

import android.content.Intent
import com.netease.ntunisdk.ngplugin.common.BinaryFunction
import kotlin.jvm.internal.Lambda

internal class CommunityPostDetailActivityInitViews8(
    private val activity: CommunityPostDetailActivity
) : Lambda<Unit>(2), BinaryFunction<String, String, Unit> {
    override fun invoke(url: String, cover: String) {
        val title = activity.postItem?.title ?: ""
        val intent = Intent(activity, CommunityVideoActivity::class.java)
        intent.putExtra("video_url", url)
        intent.putExtra("video_title", title)
        intent.putExtra("video_cover", cover)
        activity.startActivity(intent)
    }
}
