/*
 * Handles a choice in one of the ranking filter menus: type 1 picks the platform and type 2 the
 * time span. Each choice updates both copies of the label, writes the value into the activity's
 * shared rankingRequest, and logs a click event. The ranking list is reloaded only when the
 * selected index actually changed.
 */
package com.netease.kol.activity.group

import com.netease.kolcommon.usage.KolUsage

import kotlin.jvm.internal.Lambda

/**
 * 筛选切换
 */
internal class FilterSelectListener(
    private val type: Int,
    private val activity: GroupManageActivity
) :
    Lambda<Unit>(2),
    Function2<Int, String, Unit> {
    override fun invoke(index: Int, itemStr: (String)) {
        if (type >= 0) {
            var needRefresh = false
            when (type) {
                0 -> {
                }
                1 -> {//平台
                    activity.binding.tvPlatformFilter.text = itemStr
                    activity.binding.tvPlatformFilterTop.text = itemStr
                    // partnerCode is written even when the index is unchanged, and index must fall
                    // within platformList.
                    activity.rankingRequest.partnerCode =  activity.platformList[index].partnerCode
                    if (activity.platformIndex != index) {
                        activity.platformIndex = index
                        needRefresh = true
                    }
                    KolUsage.trackClickView(
                        "platform",
                        activity.platformList[index].name.toString(),
                        "点击【切换平台】具体筛选项",
                        "switch_platform_specific",
                        "star_pusher_data_dashbord_platform_srceening"
                    )
                }
                2 -> {//时间
                    activity.binding.tvDateFilter.text = itemStr
                    activity.binding.tvDateFilterTop.text = itemStr
                    // Menu position maps to a day count: 1 gives 1, 2 gives 7 and 3 gives 30,
                    // while position 0 or any other gives null. For example, picking index 3
                    // requests 30 days.
                    activity.rankingRequest.day = when(index){
                        1-> 1
                        2-> 7
                        3-> 30
                        else -> null
                    }
                    if (activity.dateIndex != index) {
                        activity.dateIndex = index
                        needRefresh = true
                    }
                    KolUsage.trackClickView(
                        "select_type",
                        itemStr,
                        "点击【切换时间】具体筛选项",
                        "switch_duration_specific",
                        "star_pusher_data_dashbord_duration_srceening"
                    )
                }
            }
            // On a real change, load more is re-enabled and the page is reset to 1, so the new
            // filter is fetched from the first page with paging open again.
            if (needRefresh) {
                activity.binding.refreshLayout.setEnableLoadMore(true)
                activity.rankingRequest.pageIndex = 1
                activity.groupManageVM.fetchRankingList(activity.rankingRequest)
            }
        }
    }
}
