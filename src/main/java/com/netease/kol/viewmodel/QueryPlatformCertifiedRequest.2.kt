package com.netease.kol.viewmodel

import com.netease.kol.vo.PlatformCertified
import com.netease.kolcommon.bean.APIResponse

/**
 * Returns the raw response; the caller's handlers decide what is stored.
 */
internal suspend fun queryPlatformCertifiedRequest(vm: ThirdAuthVM, pltCode: String): APIResponse<PlatformCertified> =
    vm.api.checkUserCertified(pltCode)
