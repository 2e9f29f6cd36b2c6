/*
 * On a load-more gesture, moves the shared rankingRequest to the next page and fetches it. For
 * example, page 2 becomes page 3.
 */
package com.netease.kol.activity.group

import com.scwang.smart.refresh.layout.api.RefreshLayout

import kotlin.jvm.internal.Lambda

/**
 * 排行榜加载更多
 */
internal class LoadMoreListener(
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(1),
    Function1<RefreshLayout, Unit> {
    override fun invoke(it: RefreshLayout) {
        // The page index is increased before the fetch, so the request carries the new page
        // number.
        activity.rankingRequest.pageIndex++
        activity.groupManageVM.fetchRankingList(activity.rankingRequest)
    }
}
