package com.netease.kol.activity.group

import android.view.View
import com.netease.kol.vo.group.GroupRankingBean

class RankingCallback(private val activity: GroupManageActivity) : (GroupRankingBean) -> Unit {

    override fun invoke(r: GroupRankingBean) {
        val b = activity.binding
        // An empty page shows the empty view only when there is nothing at all (totalSize 0 or
        // unknown totalPage); otherwise the loaded rows stay.
        if (r.list.isNullOrEmpty()) {
            if (r.totalSize == 0 || r.totalPage == null) {
                b.tvEmpty.visibility = View.VISIBLE
                b.refreshLayout.visibility = View.GONE
            }
            b.refreshLayout.setEnableLoadMore(false)
        } else {
            b.tvEmpty.visibility = View.GONE
            b.refreshLayout.visibility = View.VISIBLE
            for (t in r.list!!) {
                // Each row takes the activity's current rank type.
                t.rankType = activity.rankType
            }
            // Page 1 replaces the rows; later pages append.
            if (activity.rankingRequest.pageIndex == 1) {
                activity.adapter?.setItems(r.list!!)
            } else {
                activity.adapter?.appendItems(r.list!!)
            }
            // Called once the requested page equals totalPage.
            if (r.totalPage == activity.rankingRequest.pageIndex) {
                b.refreshLayout.setEnableLoadMore(false)
            }
        }
        b.refreshLayout.finishLoadMore()
    }
}
