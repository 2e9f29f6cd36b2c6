/*
 * Publishes a successfully loaded QueryGoodWorkReponseList by assigning it to viewModel.workList,
 * which replaces any earlier list.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.QueryGoodWorkReponseList

class UserWorkShowListSuccessCallback(val viewModel: MineViewModel) :
    (QueryGoodWorkReponseList) -> Unit {
    override fun invoke(it: QueryGoodWorkReponseList) {
        viewModel.workList.value = it
    }
}
