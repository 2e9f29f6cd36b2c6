/*
 * Fixed nine-cell adapter for the lottery board, read as three rows of three. RING lists the eight
 * outer grid positions clockwise, and items are read in that ring order: for example, items[3]
 * shows at grid 5 and items[7] at grid 3. The centre, grid 4, shows the ticket count and the draw
 * image from configData. currentPosition marks one ring slot as selected, and the change is seen
 * the next time that cell is bound.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.netease.kol.vo.lotterydraw.LotteryConfigData
import com.netease.kol.vo.lotterydraw.LotteryRewardConfig

// The nine cells of the lottery board: eight prizes on the ring around the draw button at grid position 4.
class LotteryAdapter : RecyclerView.Adapter<LotteryAdapter.CellHolder>() {

    /**
     * The cells are built in code, and the holder keeps direct references so binding needs no view
     * lookups.
     */
    class CellHolder(val cell: LinearLayout, val icon: ImageView, val name: TextView) : RecyclerView.ViewHolder(cell)

    val items = mutableListOf<LotteryRewardConfig>()

    var configData: LotteryConfigData? = null

    @JvmField
    var onDrawClick: (() -> Unit)? = null

    /** Grid position -> index in items (items are kept in ring-slot order). */
    val positionMap: Map<Int, Int> = RING.withIndex().associate { (slot, position) -> position to slot }

    /** Grid position -> ring slot that the spin counts in. */
    val indexMap: Map<Int, Int> = RING.withIndex().associate { (slot, position) -> position to slot }

    /** Ring slot (0..7) that is highlighted, -1 for none. */
    var currentPosition: Int = -1

    private var itemChildClickListener: ((LotteryAdapter, View, Int) -> Unit)? = null

    fun setOnItemChildClickListener(listener: (LotteryAdapter, View, Int) -> Unit) {
        itemChildClickListener = listener
    }

    fun setItems(list: List<LotteryRewardConfig>) {
        items.clear()
        items.addAll(list)
        // The item count never changes, so this rebinds all nine cells, including the centre.
        notifyDataSetChanged()
    }

    /** Grid position of a ring slot, clockwise from the top-left cell. */
    fun toAdapterPosition(slot: Int): Int = RING[slot]

    /**
     * Always nine, whatever the size of items. Ring cells with no item at their slot get empty
     * text and no icon load.
     */
    override fun getItemCount(): Int = 9

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        val cell = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val icon = ImageView(parent.context)
        val name = TextView(parent.context).apply { gravity = Gravity.CENTER }
        cell.addView(icon)
        cell.addView(name)
        return CellHolder(cell, icon, name)
    }

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        // Every cell first gets the child-click listener. It reports the holder's adapter position
        // at click time, not the position it was bound at.
        holder.cell.setOnClickListener { itemChildClickListener?.invoke(this, it, holder.bindingAdapterPosition) }
        if (position == 4) {
            // The centre replaces that listener, so only the eight ring cells reach
            // itemChildClickListener. Centre clicks go to ViewClickListener with code 12.
            holder.cell.setOnClickListener(ViewClickListener(this, 12))
            // With no config, or no ticket count, the centre text is empty.
            holder.name.text = configData?.ticketNum?.toString() ?: ""
            configData?.drawButtonImg?.let { Glide.with(holder.icon).load(it).into(holder.icon) }
            return
        }
        // This inverts RING: grid 5 gives slot 3 and grid 3 gives slot 7. Position 4 returned
        // above, so indexOf always finds a slot here.
        val slot = RING.indexOf(position)
        // With currentPosition at -1, no slot matches, so every ring cell is unselected.
        holder.cell.isSelected = slot == currentPosition
        // getOrNull tolerates fewer than eight items: a missing slot gets null, and the cell shows
        // blank.
        val item = items.getOrNull(slot)
        holder.name.text = item?.rewardName ?: ""
        item?.rewardIconImg?.let { Glide.with(holder.icon).load(it).into(holder.icon) }
    }

    private companion object {
        /**
         * The index is the ring slot and the value is the grid position. toAdapterPosition reads
         * it directly, while onBindViewHolder searches it in reverse.
         */
        val RING = intArrayOf(0, 1, 2, 5, 8, 7, 6, 3)
    }
}
