/*
 * Wraps the rank-list update in a suspend lambda; nothing is sent until the caller invokes it.
 */
package com.netease.kol.viewmodel

import com.netease.kol.vo.PlatformRankList
import com.netease.kolcommon.bean.APIResponse

fun ThirdAuthVM.updateUserPartnerRankRequest(rankList: PlatformRankList) : suspend () -> APIResponse<Int> = {
    api.updateUserPartnerNum(rankList)
}
