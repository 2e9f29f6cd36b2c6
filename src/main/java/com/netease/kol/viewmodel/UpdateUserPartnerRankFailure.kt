/*
 * Supplies a failure handler that takes a NetFailResponse and does nothing with it.
 */
package com.netease.kol.viewmodel

import com.netease.kolcommon.bean.NetFailResponse

val ThirdAuthVM.updateUserPartnerRankFailure: (NetFailResponse) -> Unit
    get() = {
        // 只吃掉网络失败
    }
