/*
 * Forwards like-state events to the fragment by passing the Long and the Boolean of the event's
 * pair to updateLikeState.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.lifecycle.Observer
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommunity.fragment.CommunityPostListFragment

class PostActionObserver(
        val fragment: CommunityPostListFragment
) : Observer<ActionEvent<Pair<Long, Boolean>>> {
    override fun onChanged(event: ActionEvent<Pair<Long, Boolean>>) {
        // When getContentIfNotHandled returns null, no update is made.
        event.getContentIfNotHandled()?.let {
            fragment.updateLikeState(it.first, it.second)
        }
    }
}
