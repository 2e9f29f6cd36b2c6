/*
 * On a network failure, shows the network-failure toast and closes the apply activity without
 * reading the response.
 */
package com.netease.kol.activity.trade

import com.netease.kol.R
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.SourceBuffers

class NetFailHandler(private val activity: TradeOrderApplyActivity) :
    GoodWorkCallback<NetFailResponse, Unit> {
    override fun invoke(result: NetFailResponse) {
        SourceBuffers.showToast(activity.getString(R.string.community_net_fail))
        activity.finish()
    }
}
