/*
 * Renders community tabs as single TextViews that show each tab's name and count, styled by the
 * item's isSelected flag. onCreateViewHolder inflates and wraps the view, and onBindViewHolder
 * reads items[position] and sets the text, colours and a click listener. Nothing here changes
 * isSelected, so the drawn state follows whatever the items hold at bind time.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.CommunityTabBean

/**
 * 社区标签适配器
 */
class CommunityTabAdapter : BaseListAdapter<CommunityTabBean>() {

    // 标签点击事件回调
    var onTabSelected: GoodWorkCallback<in CommunityTabBean, Unit>? = null

    /**
     * Casts the holder to TabViewHolder, so every holder passed in must come from
     * onCreateViewHolder below.
     */
    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        (holder as TabViewHolder).apply {
            // 获取当前位置的标签数据
            val item = items[position]

            binding.apply {
                // 设置标签内容，包括名称和数量
                textView.text = "${item.name} ${item.num}"

                // 根据选中状态设置不同的样式
                if (item.isSelected) {
                    // 选中状态：白色背景 + 灰色边框 + 深色文字
                    textView.setShapeDrawable(
                        null,
                        ContextCompat.getColor(textView.context, R.color.white),
                        15,
                        1,
                        ContextCompat.getColor(textView.context, R.color.color_D9D9D9))

                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_262626))
                } else {
                    // 未选中状态：浅灰背景 + 中灰文字
                    textView.setShapeDrawable(
                        null,
                        ContextCompat.getColor(textView.context, R.color.color_F2F2F2),
                        15,
                        null,
                        null)

                    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.color_595959))
                }

                // 设置点击监听器
                textView.setOnClickListener(ClickDispatcher7(this@CommunityTabAdapter, item, 4))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_community_tab, parent, false)
            ?: throw NullPointerException("rootView")
        // The cast requires the root of item_community_tab to be a TextView; any other root throws
        // ClassCastException here.
        val binding = SingleTextBinding(view as TextView)
        return TabViewHolder(binding)
    }

    class TabViewHolder(val binding: SingleTextBinding)
        : BaseVH(binding)

}
