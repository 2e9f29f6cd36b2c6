package com.netease.ntunisdk.ngplugin.common

import android.view.ViewGroup
import android.widget.TextView
import com.netease.kol.adapter.commonAdapter.BaseVH

/**
 * Single-choice list of strings: the row at selectedIndex is marked selected; a tap reports the
 * row's position and text.
 */
class ItemSelectAdapter(
    private val selectedIndex: Int,
    private val onItemSelected: (Int, String) -> Unit
) : BaseListAdapter<String>() {

    class ItemHolder(val binding: DualTextViewBinding) : BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val textView = TextView(parent.context)
        return ItemHolder(DualTextViewBinding(textView, textView))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val textView = (holder as ItemHolder).binding.titleView
        val item = items[position]
        textView.text = item
        textView.isSelected = position == selectedIndex
        textView.setOnClick { onItemSelected(position, item) }
    }
}
