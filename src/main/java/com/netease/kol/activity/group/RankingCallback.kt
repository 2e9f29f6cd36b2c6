/*
 * Renders one page of group ranking rows into the activity's adapter and keeps the refresh
 * layout's empty view and load-more state in step with the paging.
 */
package com.netease.kol.activity.group

import android.view.View
import com.netease.kol.vo.group.GroupRankingBean

class RankingCallback(private val activity: GroupManageActivity) : (GroupRankingBean) -> Unit {

    override fun invoke(page: GroupRankingBean) {
        val binding = activity.binding
        if (page.list.isNullOrEmpty()) {
            // An empty page shows the empty view only when totalSize is 0 or totalPage is null;
            // otherwise earlier rows stay, and loading more stops in either case.
            if (page.totalSize == 0 || page.totalPage == null) {
                binding.tvEmpty.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            }
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            for (row in page.list!!) {
                row.rankType = activity.rankType
            }
            // Page 1 replaces the rows and later pages append.
            if (activity.rankingRequest.pageIndex == 1) {
                activity.adapter?.setItems(page.list!!)
            } else {
                activity.adapter?.appendItems(page.list!!)
            }
            // On the last page, for example totalPage 3 and pageIndex 3, loading more is turned
            // off.
            if (page.totalPage == activity.rankingRequest.pageIndex) {
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }
        binding.refreshLayout.finishLoadMore()
    }
}
