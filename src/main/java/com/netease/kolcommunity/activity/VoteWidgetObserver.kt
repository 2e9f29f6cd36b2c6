/*
 * Stores a received vote, shows the widget list if it is hidden, and passes the adapter a one-item
 * list holding only the vote widget with code 102.
 */
package com.netease.kolcommunity.activity

import android.view.View
import com.netease.kolcommunity.bean.EditorVoteBean
import com.netease.kolcommunity.bean.EditorWidgetBean

class VoteWidgetObserver(private val activity: CommunityEditorActivity): (EditorVoteBean)->Unit {
    override fun invoke(it: EditorVoteBean) {
        activity.voteBean = it
        if (activity.mBinding.rvSelectedWidget.visibility == View.GONE) {
            activity.mBinding.rvSelectedWidget.visibility = View.VISIBLE
        }
        // 102: vote widget
        activity.widgetAdapter?.setItems(mutableListOf(EditorWidgetBean(102, null, it)))
    }
}
