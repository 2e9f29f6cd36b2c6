/*
 * Shows CreateTypeLv2Bean tags as single TextView rows, styled by each bean's isSelected flag, and
 * keeps an onItemSelected callback taking the bean. Each bind gives the row an ItemClickListener5
 * holding the adapter and that bean.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.vo.procreator.CreateTypeLv2Bean

class TagAdapter(val onItemSelected: GoodWorkCallback<CreateTypeLv2Bean, Unit>) :
    BaseListAdapter<Any>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVH {
        val rootView = LayoutInflaterUtils.inflateLayout(
            parent,
            R.layout.layout_tag_adapter,
            parent,
            false
        )
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // The layout root must itself be a TextView, used as both root and label.
        val textView = rootView as TextView
        val binding = TagItemBinding(textView, textView)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val vh = holder as TagViewHolder
        val binding = vh.binding
        val context = binding.root.context
        // Items are typed Any, so a non-CreateTypeLv2Bean at any bound position makes this cast
        // throw.
        val data = items[position] as CreateTypeLv2Bean
        val text = data.name
        binding.labelView.text = text
        // Both branches set background and colour, so a recycled row never keeps the other state's
        // look.
        if (data.isSelected) {
            binding.labelView.setBackgroundResource(R.drawable.label_view_bg_0406)
            binding.labelView.setTextColor(
                ContextCompat.getColor(context, R.color.title_text_color)
            )
        } else {
            binding.labelView.setBackgroundResource(R.drawable.label_view_bg)
            val colorInt = ContextCompat.getColor(context, R.color.send_code_text_color)
            binding.labelView.setTextColor(colorInt)
        }
        // Set anew on each bind so the listener holds the bean now shown.
        binding.root.setOnClickListener(
            ItemClickListener5(
                this,
                data,
                1
            )
        )
    }

    class TagViewHolder(val binding: TagItemBinding) :
        BaseVH(binding)
}
