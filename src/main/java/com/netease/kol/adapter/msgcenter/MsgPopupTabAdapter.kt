package com.netease.kol.adapter.msgcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.kol.viewmodel.MsgCenterVM
import com.netease.kol.vo.msgcenter.MsgCenterTabBean
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.ntunisdk.ngplugin.common.BaseViewHolder
import com.netease.ntunisdk.ngplugin.common.FrameBinding
import com.netease.ntunisdk.ngplugin.common.setClickAction
import com.netease.ntunisdk.ngplugin.common.visible

/**
 * Each row is one tab from dataList. Clicks go through popupTabClick with this adapter and the
 * tab.
 */
class MsgPopupTabAdapter(val viewModel: MsgCenterVM): BaseListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder  {
        val binding = FrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopupTabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = holder as PopupTabViewHolder
        val tab = dataList[position] as MsgCenterTabBean
        item.binding.run {
            // The divider is hidden on the first row, so lines only appear between tabs. Rebinding
            // a recycled row restores it.
            viewLine.visible = position != 0
            titleView.text = tab.tabName
            root setClickAction popupTabClick(this@MsgPopupTabAdapter, tab)
        }
    }

    class PopupTabViewHolder(val binding: FrameBinding) : BaseViewHolder(binding)

}
