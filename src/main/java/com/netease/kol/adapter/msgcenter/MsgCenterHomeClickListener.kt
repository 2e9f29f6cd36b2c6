/*
 * Handles a tap on a notification row: resets its count badge to zero, stores the bean's
 * notificationType on the adapter, and only then passes the bean to onItemClick.
 */
package com.netease.kol.adapter.msgcenter

import android.view.View
import com.netease.kol.vo.msgcenter.NotificationDto
import com.netease.kol.adapter.commonAdapter.BaseVH

class MsgCenterHomeClickListener(private val holder: BaseVH, private val adapter: MsgCenterHomeAdapter, private val bean: NotificationDto) : (View)->Unit {
    override fun invoke(it: View) {
        (holder as MsgCenterHomeAdapter.NotificationViewHolder).binding.msgCountView.setCount(0)
        adapter.notificationType = bean.notificationType
        adapter.onItemClick(bean)
    }
}
