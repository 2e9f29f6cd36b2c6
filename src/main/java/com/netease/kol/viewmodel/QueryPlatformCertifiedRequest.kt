/*
 * Two overloads pass a platform code to the api's checkUserCertified: one reaches the api through
 * a MineViewModel, the other, internal, through a ThirdAuthVM.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.PlatformCertified
import com.netease.kolcommon.bean.APIResponse

suspend fun queryPlatformCertifiedRequest(
    model: MineViewModel, platform: String
): APIResponse<PlatformCertified> {
    return model.api.checkUserCertified(platform)
}

internal suspend fun queryPlatformCertifiedRequest(vm: ThirdAuthVM, pltCode: String): APIResponse<PlatformCertified> =
    vm.api.checkUserCertified(pltCode)
