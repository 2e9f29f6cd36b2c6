/*
 * Handles a successful delete. It shows a toast, broadcasts the deleted post id, then posts
 * follow-up events and reporting that depend on contentType, and finally closes the activity. The
 * int argument is ignored.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommunity.R
import com.netease.kolcommunity.vm.CommunityDetailVM
import com.netease.ntunisdk.ngplugin.common.ActionEventBus

class DeleteSuccessObserver(private val activity: CommunityPostDetailActivity) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        showToast(activity.getString(R.string.str_post_detail_delete_success))
        ActionEventBus.deletePostEvent.value = ActionEvent(activity.postId)
        if (activity.contentType == 2) {
            ActionEventBus.loadMoreEvent.value = ActionEvent(true)
            // Pairs the parent id with -1, using 0L when the post or its parent id is missing.
            ActionEventBus.voteEvent.value = ActionEvent((activity.postItem?.parentId ?: 0L) to -1)
            CommunityDetailVM.reportAskPostInteract(activity.postItem)
        } else {
            CommunityDetailVM.reportPostEdit(activity.postItem)
        }
        ActionEventBus.followEvent.value = ActionEvent(true)
        // finish() comes last, so every event is posted before the page closes.
        activity.finish()
    }

}
