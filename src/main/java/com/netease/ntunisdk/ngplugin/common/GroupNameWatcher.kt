/*
 * Runs the group search as the user types. Each edit stores the name, restarts from page 1,
 * re-enables load-more and fetches again, then colors the search label by whether any text is
 * present.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable

import androidx.core.content.ContextCompat

import com.netease.kol.activity.group.GroupManageActivity

class GroupNameWatcher(val activity: GroupManageActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            activity.rankingRequest.name = it.toString()
            activity.rankingRequest.pageIndex = 1
            activity.binding.refreshLayout.setEnableLoadMore(true)
            activity.groupManageVM.fetchRankingList(activity.rankingRequest)
        }
        // A null editable counts as empty and gets the second color.
        val hasText = s?.let { it.isNotEmpty() } == true
        activity.binding.tvSearch.setTextColor(
            ContextCompat.getColor(
                activity, if (hasText) R.color.title_text_color else R.color.status_view_color_00d0
            )
        )
    }
}
