/*
 * Shows tag items as colored text labels. Each view holder inflates one tag layout whose root is
 * the text view. Binding picks a color from the tag's serial number and applies it to both the
 * text and a shape drawable.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.netease.kol.vo.ExcellentWorkItemBean

class ExcellentWorkAdapter: BaseListAdapter<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val binding = ItemExcellentWorkTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val tagViewHolder = holder as TagViewHolder
        // Every item must be a Tag; any other item type throws ClassCastException here.
        val data: ExcellentWorkItemBean.Tag = items[position] as ExcellentWorkItemBean.Tag
        val context: Context = tagViewHolder.binding.root.context
        // A null serial number counts as 1; any number outside 1 to 4, such as 0 or 7, gets the
        // fifth color.
        val color = when (data.serialNum?:1){
            1 -> ContextCompat.getColor(context, R.color.excellent_work_tag_1)
            2 -> ContextCompat.getColor(context, R.color.excellent_work_tag_2)
            3 -> ContextCompat.getColor(context, R.color.excellent_work_tag_3)
            4 -> ContextCompat.getColor(context, R.color.excellent_work_tag_4)
            else -> ContextCompat.getColor(context, R.color.excellent_work_tag_5)
        }
        val excellentWorkTagText = data.name
        // The binding's root is itself the text view, so no child lookup is needed.
        val textView = tagViewHolder.binding.root
        textView.text = excellentWorkTagText
        textView.setTextColor(color)
        textView.setShapeDrawable(null, null, 4, 1, color)

    }

    class TagViewHolder(binding: ItemExcellentWorkTagBinding): BaseVH(binding) {
        val binding = binding
    }

}
