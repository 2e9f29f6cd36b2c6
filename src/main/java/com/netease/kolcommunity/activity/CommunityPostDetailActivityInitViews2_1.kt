/*
 * Shows a confirm dialog before deleting the current post, filled with localized question, tip and
 * button texts, a null argument, and then CommunityPostDetailActivityInitViews2_1_1, which calls
 * communityDetailVM.deletePost with postId, so deletion runs only through that callback.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommunity.R
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import kotlin.jvm.internal.Lambda

internal class CommunityPostDetailActivityInitViews2_1(
    private val activity: CommunityPostDetailActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ConfirmDialog3(
            activity = activity,
            title = activity.getString(R.string.str_post_detail_delete_question),
            content = activity.getString(R.string.str_post_detail_delete_tip),
            cancel = activity.getString(R.string.srt_editor_draft_cancel),
            ok = activity.getString(R.string.str_post_detail_confirm_delete),
            null,
            CommunityPostDetailActivityInitViews2_1_1(activity)
        ).show()
    }
}
