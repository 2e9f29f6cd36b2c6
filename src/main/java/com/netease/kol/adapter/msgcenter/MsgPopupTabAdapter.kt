/*
 * Builds popup tab cells from MsgCenterTabBean items, using the same layout as the bottom tab bar.
 * Each cell's root, title and divider go into a FrameBinding. Unlike the bottom bar, the cell
 * width is left as the layout defines it.
 */
package com.netease.kol.adapter.msgcenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.netease.kol.R
import com.netease.kol.viewmodel.MsgCenterVM
import com.netease.kol.vo.msgcenter.MsgCenterTabBean
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.FrameBinding
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.isShow

class MsgPopupTabAdapter(val viewModel: MsgCenterVM): BaseListAdapter<MsgCenterTabBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH  {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_msg_bottom_tab_adapter, parent, false) as FrameLayout
        val binding = FrameBinding(view, view.requireViewById<TextView>(R.id.tv_title), view.requireViewById<View>(R.id.viewLine))
        return PopupTabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = holder as PopupTabViewHolder
        val tab = items[position]
        item.binding.run {
            // Every tab except the first shows its divider, so dividers sit only between tabs. For
            // example, three tabs show dividers at positions 1 and 2.
            divider.isShow = position != 0
            titleView.text = tab.tabName
            // The click listener holds this adapter and the tab bound at this position.
            root.setOnClick(OnPopupTabClick(this@MsgPopupTabAdapter, tab))
        }
    }

    class PopupTabViewHolder(val binding: FrameBinding) : BaseVH(binding)

}
