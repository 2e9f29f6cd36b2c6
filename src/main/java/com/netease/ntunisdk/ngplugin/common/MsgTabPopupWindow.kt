package com.netease.ntunisdk.ngplugin.common

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.adapter.msgcenter.MsgPopupTabAdapter
import com.netease.kol.viewmodel.MsgCenterVM

/** Popup of a message-center bottom tab's sub-tabs, one tab wide; a sub-tab click goes to viewModel.tabClick. */
class MsgTabPopupWindow(context: Context, width: Int, viewModel: MsgCenterVM) :
    PopupWindow(RecyclerView(context), width, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    val adapter = MsgPopupTabAdapter(viewModel)

    init {
        val list = contentView as RecyclerView
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }
}
