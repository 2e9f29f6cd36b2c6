/*
 * When the works-list request fails, sets viewModel.flagTwo to true and leaves the failure details
 * unused.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

class UserWorkShowListFailureCallback(val viewModel: MineViewModel) : (NetFailResponse) -> Unit {
    override fun invoke(it: NetFailResponse) {
        viewModel.flagTwo.value = true
    }
}
