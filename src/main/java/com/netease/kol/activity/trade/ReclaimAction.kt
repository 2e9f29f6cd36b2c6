/*
 * Runs when the reclaim dialog is confirmed. It posts an ActionEvent to collectEvent when
 * userApplyStatus is 1 and to publishEvent otherwise, then finishes the activity.
 */
package com.netease.kol.activity.trade

import com.netease.kolcommon.bean.ActionEvent
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel

class ReclaimAction(private val activity: TradeOrderApplyActivity) : Function0<Unit> {
    override fun invoke() {
        if (activity.orderDetail?.userApplyStatus == 1) {
            CommunityViewModel.Holder.INSTANCE.collectEvent.value = ActionEvent(true)
        } else {
            CommunityViewModel.Holder.INSTANCE.publishEvent.value = ActionEvent(true)
        }
        activity.finish()
    }
}
