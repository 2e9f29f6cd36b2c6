package com.netease.kol.activity.group

import com.netease.ntunisdk.ngplugin.common.RefreshLayoutProvider

import kotlin.jvm.internal.Lambda

/**
 * 排行榜加载更多
 */
internal class LoadMoreListener(
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(1),
    Function1<RefreshLayoutProvider, Unit> {
    override fun invoke(it: RefreshLayoutProvider) {
        // pageIndex is incremented before the fetch, so each load asks for the next page. Filter
        // changes reset it to 1.
        activity.rankingRequest.pageIndex++
        activity.groupManageVM.fetchRankingList(activity.rankingRequest)
    }
}
