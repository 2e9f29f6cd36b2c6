/*
 * Builds tab cells from a list of MsgCenterTabBean, all inflated from one shared layout and forced
 * to the width passed in at construction. onCreateViewHolder wraps the root, title and divider
 * views in a FrameLayoutBinding2. onBindViewHolder fills that binding from items by position and
 * attaches a MsgBottomTabClickListener that holds this adapter and the bound tab.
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
import com.netease.ntunisdk.ngplugin.common.FrameLayoutBinding2
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.isShow

class MsgBottomTabAdapter(val tabWidth: Int, val viewModel: MsgCenterVM): BaseListAdapter<MsgCenterTabBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH  {
        // The layout root must be a FrameLayout or this cast throws. Inflating against parent
        // without attaching gives the root layout params, which the width step in onBindViewHolder
        // relies on.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_msg_bottom_tab_adapter, parent, false) as FrameLayout
        return BottomTabViewHolder(FrameLayoutBinding2(view, view.requireViewById<TextView>(R.id.tv_title), view.requireViewById<View>(R.id.viewLine)))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = holder as BottomTabViewHolder
        val tab = items[position]
        item.binding.run {
            dividerView.isShow = position != 0
            titleView.text = tab.tabName
            // Reassigning layoutParams, rather than only mutating them, requests a new layout, so
            // tabWidth (in pixels) also takes effect on recycled cells.
            root.layoutParams = root.layoutParams.apply { width = tabWidth }
            root.setOnClick(MsgBottomTabClickListener(this@MsgBottomTabAdapter, tab))
        }
    }

    class BottomTabViewHolder(val binding: FrameLayoutBinding2) : BaseVH(binding)

}
