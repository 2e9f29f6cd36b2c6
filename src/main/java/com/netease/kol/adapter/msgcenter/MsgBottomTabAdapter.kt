package com.netease.kol.adapter.msgcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.kol.viewmodel.MsgCenterVM
import com.netease.kol.vo.msgcenter.MsgCenterTabBean
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.ntunisdk.ngplugin.common.BaseViewHolder
import com.netease.ntunisdk.ngplugin.common.FrameLayoutBinding2
import com.netease.ntunisdk.ngplugin.common.setClickAction
import com.netease.ntunisdk.ngplugin.common.visible

/**
 * tabWidth is in pixels and is applied to every tab, so all tabs share the same width.
 */
class MsgBottomTabAdapter(val tabWidth: Int, val viewModel: MsgCenterVM): BaseListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder  {
        return BottomTabViewHolder(FrameLayoutBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = holder as BottomTabViewHolder
        val tab = dataList[position] as MsgCenterTabBean
        item.binding.run {
            viewLine.visible = position != 0
            titleView.text = tab.tabName
            // Inflating with the parent gives the root non-null layout params. The width is
            // overwritten on every bind, replacing the width set in the layout.
            root.layoutParams = root.layoutParams.apply { width = tabWidth }
            root setClickAction bottomTabClick(this@MsgBottomTabAdapter, tab)
        }
    }

    class BottomTabViewHolder(val binding: FrameLayoutBinding2) : BaseViewHolder(binding)

}
