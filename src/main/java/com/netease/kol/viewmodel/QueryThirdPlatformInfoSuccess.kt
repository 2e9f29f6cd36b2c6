/*
 * Success handler that writes the received ThirdPlatformInfoList into the bound MineViewModel's
 * thirdPlatformInfo value.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.ThirdPlatformInfoList

class QueryThirdPlatformInfoSuccess(
    private val viewModel: MineViewModel
) : (ThirdPlatformInfoList) -> Unit {
    override fun invoke(it: ThirdPlatformInfoList) {
        viewModel.thirdPlatformInfo.value = it
    }
}
