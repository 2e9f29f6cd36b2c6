/*
 * Routes lottery config responses into the fragment's view model. A success code fills both the
 * reward configs and the config data. Any other code publishes a failure that carries the
 * response's code and message.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kol.vo.lotterydraw.LotteryConfigData
import com.netease.kolcommon.bean.APIResponse
import com.netease.kolcommon.bean.NetFailResponse
import kotlinx.coroutines.flow.FlowCollector

class LotteryResponseCollector(
    private val fragment: LotteryFragment,
) : FlowCollector<APIResponse<LotteryConfigData>> {
    override suspend fun emit(value: APIResponse<LotteryConfigData>) {
        // 2000000 is the success code of the API
        if (value.state?.code == 2000000L) {
            // Set before configData so the rewards are already in place when that value changes.
            fragment.viewModel.rewardConfigs = value.data?.rewardConfigs
            fragment.viewModel.configData.value = value.data
        } else {
            fragment.viewModel.configError.value =
                NetFailResponse(value.state?.code!!, value.state?.msg)
        }
    }
}
