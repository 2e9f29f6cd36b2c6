/*
 * Returns the api's promotion-agreement signing status response directly, with no handling of its
 * own.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.task.SignAgreement
import com.netease.kolcommon.bean.APIResponse

suspend fun MineViewModel.requestSignedPromotionAgreement(): APIResponse<SignAgreement> {
    return api.isSignAgreement()
}
