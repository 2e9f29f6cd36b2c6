/*
 * Lists first-level creation categories, one text label per row. Each bind sets the label's text
 * and style, shows a dot when any child label is selected, and attaches a fresh click listener
 * that gets this adapter, the bean and the holder. The holder cast relies on onCreateViewHolder
 * always returning CreateTypeViewHolder.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.netease.kol.R
import com.netease.kol.vo.procreator.CreateTypeLv1Bean

/**
 * 创作分类adapter
 */
class CreateTypeAdapter(val onItemClick: Function1<CreateTypeLv1Bean, Unit>) : BaseListAdapter<CreateTypeLv1Bean>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseVH {
        val binding = CreateTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreateTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val itemViewHolder = holder as CreateTypeViewHolder
        val binding = itemViewHolder.binding
        val context = binding.root.context
        val bean: CreateTypeLv1Bean = items[position]
        val typeName = bean.name
        val typeNameText = binding.labelText
        typeNameText.text = typeName
        // Only labels whose isSelected is exactly true count, so null labels or null flags give
        // zero. For example, flags [true, null, false] give 1 and show the dot.
        val pointCount = bean.labels?.count { it.isSelected == true } ?: 0
        if (pointCount > 0) {
            binding.ivPoint.visibility = View.VISIBLE
        } else {
            binding.ivPoint.visibility = View.GONE
        }
        // The selected category gets larger, darker text (14 in color_33); the others get 13 in
        // color_9E9E9E.
        if (bean.isSelected) {
            typeNameText.textSize = 14f
            typeNameText.setTextColor(ContextCompat.getColor(context, R.color.color_33))
        } else {
            typeNameText.textSize = 13f
            typeNameText.setTextColor(ContextCompat.getColor(context, R.color.color_9E9E9E))
        }
        // A new listener is made on every bind, so it always carries the bean at the row's current
        // position.
        binding.root.setOnClickListener(CreateTypeItemClickListener(this, bean, holder))
    }

    var selectedPosition = 0

    class CreateTypeViewHolder(val binding: CreateTypeItemBinding) : BaseVH(binding)

}
