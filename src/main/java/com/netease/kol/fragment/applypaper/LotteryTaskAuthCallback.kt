/*
 * Receives third-party authorization records and copies the first record's authorizeStatus onto
 * the fragment's platformDetail, if one exists.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import kotlin.jvm.internal.Lambda

internal class LotteryTaskAuthCallback(private val fragment: LotteryFragment) :
    Lambda<Unit>(1), GoodWorkCallback<List<UserThirdAuthPlatformInfo?>?, Unit> {
    override fun invoke(list: List<UserThirdAuthPlatformInfo?>?) {
        // A null or empty list leaves the stored status unchanged.
        if (list.isNullOrEmpty()) return
        val detailInfo = fragment.platformDetail
        detailInfo?.userPartnerAuthorizeStatus = list[0]!!.authorizeStatus
    }
}
