/*
 * Writes a fetched CSBean into the view model's csBean value.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.CSBean

class GetCsSuccess(private val viewModel: MineViewModel) {
    operator fun invoke(it: CSBean) {
        viewModel.csBean.value = it
    }
}
