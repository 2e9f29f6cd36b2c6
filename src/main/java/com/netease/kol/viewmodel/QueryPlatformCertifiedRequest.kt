package com.netease.kol.viewmodel

import com.netease.kol.vo.PlatformCertified
import com.netease.kolcommon.bean.APIResponse

/**
 * Checks certification for the given platform string through model.api.
 */
suspend fun queryPlatformCertifiedRequest(
    model: MineViewModel, platform: String
): APIResponse<PlatformCertified> {
    return model.api.checkUserCertified(platform)
}
