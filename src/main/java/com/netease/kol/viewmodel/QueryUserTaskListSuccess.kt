/*
 * Success handler that puts the received HomeActivityListBean into the bound MineViewModel's
 * homeActivities value.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.HomeActivityListBean

class QueryUserTaskListSuccess(
    private val viewModel: MineViewModel
) : (HomeActivityListBean) -> Unit {
    override fun invoke(it: HomeActivityListBean) {
        viewModel.homeActivities.value = it
    }
}
