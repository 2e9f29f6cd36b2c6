/*
 * Shows a list of prize rows built entirely in code, with no layout file. append adds
 * TaskPrizeBean items to the end of items and notifies only the new range. onCreateViewHolder
 * builds a horizontal row of a weighted name and an end-aligned bonus. onBindViewHolder fills each
 * row and sets or clears its tap handler.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.vo.task.TaskPrizeBean

// The rows of the task prize result: each prize pool with its share; a tap on a prize opens the income center (onIncomeClick).
class TaskPrizeAdapter(val onIncomeClick: () -> Unit) : RecyclerView.Adapter<TaskPrizeAdapter.PrizeHolder>() {

    /**
     * Keeps direct references to the row and its two TextViews, so binding never searches the row.
     */
    class PrizeHolder(val row: LinearLayout, val nameText: TextView, val bonusText: TextView) : RecyclerView.ViewHolder(row)

    /**
     * Public and mutable; changes made to it directly, rather than through append, send no change
     * notification.
     */
    val items = mutableListOf<TaskPrizeBean>()

    /**
     * With 3 items, appending 2 adds them at positions 3 and 4 and notifies exactly that range of
     * 2. An empty list notifies a range of 0.
     */
    fun append(list: List<TaskPrizeBean>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val nameText = TextView(parent.context)
        val bonusText = TextView(parent.context).apply { gravity = Gravity.END }
        // A width of 0 with weight 1 gives the name all the space the bonus leaves, which pushes
        // the bonus to the right edge.
        row.addView(nameText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(bonusText)
        return PrizeHolder(row, nameText, bonusText)
    }

    override fun onBindViewHolder(holder: PrizeHolder, position: Int) {
        val item = items[position]
        // "EmptyPrize" is the placeholder row the dialog adds when there is no prize.
        val empty = item.jackpotName == "EmptyPrize"
        holder.nameText.text = if (empty) "" else item.jackpotName
        // A null divideBonus shows as an empty string, so a recycled row never keeps an older
        // bonus.
        holder.bonusText.text = item.divideBonus ?: ""
        // Every bind sets the listener, so a recycled row loses any handler left from an earlier
        // non-placeholder item.
        holder.row.setOnClickListener(if (empty) null else ({ onIncomeClick() }))
    }
}
