/*
 * When a failure has error code 5000004, closes the activity 800 ms later; every other failure is
 * ignored here.
 */
package com.netease.kol.activity.applypaper

import com.netease.kolcommon.bean.NetFailResponse
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

/**
 * Network failure observation.
 */
class NetFailObserver(private val eventDetailActivity: EventDetailActivity) : GoodWorkCallback<NetFailResponse, Unit> {
    override fun invoke(value: NetFailResponse) {
        if (5000004L == value.errorCode) {
            eventDetailActivity.binding.root.postDelayed({
                // This is checked when the delay ends, because the activity may have finished or
                // been destroyed in the meantime.
                if (!eventDetailActivity.isFinishing && !eventDetailActivity.isDestroyed) {
                    eventDetailActivity.finish()
                }
            }, 800)
        }
    }
}
