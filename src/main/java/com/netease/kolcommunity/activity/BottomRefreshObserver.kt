/*
 * Sets the detail view model's isLoading to true on a bottom-refresh event.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommon.bean.ActionEvent

class BottomRefreshObserver(private val activity: CommunityPostDetailActivity) :
        (ActionEvent<Boolean>) -> Unit {
    override fun invoke(it: ActionEvent<Boolean>) {
        // Short-circuit: the event content is read only when contentType is 1.
        if (activity.contentType == 1 && it.contentIfNotHandled != null) {
            activity.communityDetailVM.isLoading.value = true
        }
    }
}
