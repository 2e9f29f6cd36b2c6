/*
 * Shows notification summaries as list rows with an unread badge, a divider and a click listener.
 * Each bind sets the row's data, computes the badge count, and attaches a
 * MsgCenterHomeClickListener built from the holder, this adapter and the item. notificationType is
 * read only at bind time, so changing it affects rows bound afterwards.
 */
package com.netease.kol.adapter.msgcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.netease.kol.R
import com.netease.kol.vo.msgcenter.NotificationDto
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.NotificationItemBinding3
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.ViewBindingAdapters

class MsgCenterHomeAdapter(
    val onItemClick: (NotificationDto) -> Unit
) : BaseListAdapter<NotificationDto>() {

    var notificationType: Int? = null
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // The cast throws ClassCastException for any holder not made by onCreateViewHolder.
        holder as NotificationViewHolder
        val notification = items[position]
        holder.binding.setVariable(15, notification)
        // Example: with notificationType 3, a type-3 row shows 0 whatever its unread count, and
        // any row with a null unReadCount shows 0.
        val count = if (notificationType == notification.notificationType) 0 else (notification.unReadCount ?: 0)
        holder.binding.msgCountView.setCount(count)
        holder.binding.root.setOnClick(MsgCenterHomeClickListener(holder, this, notification))
        // Hide the divider below the last item
        ViewBindingAdapters.setVisible(holder.binding.divider, position < items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val binding = DataBindingUtil.inflate<NotificationItemBinding3>(
            LayoutInflater.from(parent.context), R.layout.layout_msg_center_home_adapter, parent, false
        )
        return NotificationViewHolder(binding)
    }

    class NotificationViewHolder(val binding: NotificationItemBinding3) : BaseVH(binding)
}
