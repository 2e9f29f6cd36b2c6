/*
 * Request wrapping a single reward bill id, which is allowed to be null.
 */
package com.netease.kol.vo.wallet

data class RequestUserBillDetail(
    val rewardBillId: Long?
    )
