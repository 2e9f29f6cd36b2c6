package com.netease.kol.adapter.msgcenter

import android.view.View
import com.netease.kol.vo.msgcenter.NotificationDto
import com.netease.ntunisdk.ngplugin.common.BaseViewHolder

class MsgCenterHomeClickListener(private val holder: BaseViewHolder, private val adapter: NotificationAdapter, private val bean: NotificationDto) : (View)->Unit {
    override fun invoke(it: View) {
        (holder as NotificationAdapter.NotificationViewHolder).binding.unreadBadge.setCount(0)
        // The type is set before onItemClick so the callback sees the clicked item's type.
        adapter.notificationType = bean.notificationType
        adapter.onItemClick(bean)
    }
}
