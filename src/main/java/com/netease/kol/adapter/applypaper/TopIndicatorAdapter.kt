/*
 * Shows a list of strings as indicator labels and highlights the one at selectedPosition with bold
 * text and a separate colour. selectPosition stores a new index and rebinds every row, so the old
 * highlight is cleared on that rebind. Each bind rewrites typeface, colour, text and click
 * handler, so a recycled view keeps nothing from its earlier row.
 */
package com.netease.kol.adapter.applypaper

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.BaseListAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.ntunisdk.ngplugin.common.DualTextViewBinding
import com.netease.ntunisdk.ngplugin.common.LayoutInflaterUtils
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 * A click hands onItemSelected the clicked position, then highlights it (TopIndicatorClick).
 */
class TopIndicatorAdapter(val onItemSelected: (Int) -> Unit) : BaseListAdapter<String>() {

    inner class IndicatorHolder(val binding: DualTextViewBinding) : BaseVH(binding)

    /**
     * Starts at 0, so the first label is highlighted before any click. An index outside the list
     * highlights no row.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        // Inflated with a null root and not attached; RecyclerView attaches the row itself.
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_top_indicator_adapter, null, false)
        // The layout's root is the text view itself
        val textView = view as TextView
        // Both binding fields point at the same TextView, and binding uses only subtitleView.
        val binding = DualTextViewBinding(textView, textView)
        return IndicatorHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPosition(position: Int) {
        selectedPosition = position
        // The old and new selected rows both need rebinding, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val viewHolder = holder as IndicatorHolder
        val selectedPosition = selectedPosition
        val binding = viewHolder.binding
        if (position == selectedPosition) {
            binding.subtitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.subtitleView.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.mcn_view_color
                )
            )
        } else {
            binding.subtitleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.subtitleView.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.tv_platform_status_text_color
                )
            )
        }
        binding.subtitleView.text = items[position]
        // The position is captured at bind time and handed to TopIndicatorClick.
        viewHolder.itemView.setOnClick(TopIndicatorClick(this, position))
    }
}
