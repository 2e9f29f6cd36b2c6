/*
 * Handles a failed follow request: only error code 5300020 opens a FollowGuideFragment in the
 * fragment's child manager, whose confirm runs FollowHintAction; other errors are dropped
 * silently.
 */
package com.netease.kol.fragment.applypaper

import com.netease.kolcommon.bean.NetFailResponse
import com.netease.ntunisdk.ngplugin.common.FollowGuideFragment

internal class FollowFailCallback(private val fragment: LotteryFragment) : (NetFailResponse) -> Unit {
    override fun invoke(response: NetFailResponse) {
        if (5300020L == response.errorCode) {
            val followHintDialog = FollowGuideFragment()
            followHintDialog.show(fragment.childFragmentManager, "LotteryTaskFollowHintDialog")
            followHintDialog.onConfirm = FollowHintAction(fragment, followHintDialog)
        }
    }
}
