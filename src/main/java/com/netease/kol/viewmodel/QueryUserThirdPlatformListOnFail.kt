/*
 * Records a failed platform-list query's response in the view model's platformError holder.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

internal class QueryUserThirdPlatformListOnFail(
    private val vm: ThirdAuthVM
) : Function1<NetFailResponse, Unit> {
    override fun invoke(it: NetFailResponse) {
        vm.platformError.value = it
    }
}
