/*
 * Adapter that shows each item as a label with an indicator. Only the row at selectedPosition
 * shows the indicator and uses the title text color; other rows hide it and use a second color. A
 * tap reports the row's position to onPositionSelected, but the adapter never changes
 * selectedPosition itself, so the caller must update it and rebind. Items must be CharSequence and
 * holders TextViewHolder, or the casts throw.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

class IndicatorListAdapter : BaseListAdapter<Any>() {
    var onPositionSelected:((position: Int) -> Unit)? = null
    /**
     * Defaults to the first row.
     */
    var selectedPosition = 0


    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val itemBinding = (holder as TextViewHolder).binding
        val context = itemBinding.root.context
        val item = items[position] as CharSequence
        itemBinding.label.text = item
        val isSelected = position == selectedPosition
        itemBinding.indicator.visibility = if (isSelected) View.VISIBLE else View.GONE
        itemBinding.label.setTextColor(
            ContextCompat.getColor(
                context, if (isSelected) R.color.title_text_color else R.color.color_00cb))
        // The position is the one captured at bind time.
        itemBinding.root.setOnClickListener { onPositionSelected?.invoke(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(
            parent,
            R.layout.layout_indicator_list_adapter,
            parent,
            false)
        // missingId follows the lookup order, indicator and then label, so the exception names the
        // first view that is missing.
        var missingId = R.id.indicator
        val indicator = ViewBindings.findChildViewById<View>(view, R.id.indicator)
        if (indicator != null) {
            missingId = R.id.label
            val label = ViewBindings.findChildViewById<TextView>(view, R.id.label)
            if (label != null) {
                val root = view as LinearLayout
                return TextViewHolder(ItemIndicatorBinding(indicator, root, label))
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class TextViewHolder(val binding: ItemIndicatorBinding) : BaseVH(binding)
}
