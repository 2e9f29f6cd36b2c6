package com.netease.kol.activity.group

import com.netease.kolcommon.bean.NetFailResponse
import com.netease.ntunisdk.ngplugin.common.ResultCallback7

class NetFailCallback(private val activity: GroupManageActivity) : ResultCallback7<NetFailResponse> {

    override fun invoke(netFailResponse: NetFailResponse) {
        // The failure details are ignored; this only ends the loading state.
        activity.dismissLoading()
    }
}
