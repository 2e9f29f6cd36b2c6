/*
 * List adapter for group tasks that shows each task's title with a selection icon and passes a
 * tapped task to onItemClick. View holders are bound by hand against the item layout, and creation
 * throws, naming the first missing child id, if a required view is absent.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.netease.kol.vo.group.GroupTaskBean

class GroupTaskAdapter(val onItemClick: (GroupTaskBean) -> Unit) :
    BaseListAdapter<GroupTaskBean>() {

    class TaskViewHolder(val binding: ItemDeleteBinding) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_group_task_adapter, parent, false)
        // 依次查找子视图，缺失时记录对应的id用于报错
        var missingId = R.id.iv_selected
        val ivSelected = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_selected)
        if (ivSelected != null) {
            missingId = com.netease.mpay.R.id.tvName
            val tvName = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tvName)
            if (tvName != null) {
                val rootLayout = view as LinearLayout
                return TaskViewHolder(ItemDeleteBinding(ivSelected, rootLayout, tvName))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // The unchecked cast holds because onCreateViewHolder only ever returns TaskViewHolder.
        val viewHolder = holder as TaskViewHolder
        val bean = items[position]
        viewHolder.binding.run {
            text.text = bean.title
            // GONE rather than INVISIBLE, so an unselected row gives up the icon's space.
            icon.visibility = if (bean.isSelected) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so a recycled row reports the bean it
            // currently shows, not an earlier one.
            rootView.setOnClickListener {
                onItemClick(bean)
            }
        }
    }
}
