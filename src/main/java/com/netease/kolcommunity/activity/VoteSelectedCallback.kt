/*
 * Passes a chosen vote to the widget adapter's submit listener. Nothing happens if the adapter or
 * the listener is null.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommunity.bean.EditorVoteBean

/**
 * 投票选择后的回调
 */
class VoteSelectedCallback(
        private val activity: CommunityEditorActivity
): Function1<EditorVoteBean, Unit> {
    override fun invoke(data: EditorVoteBean) {
        activity.widgetAdapter?.onWidgetSubmit?.onVoteSubmit(data)
    }
}
