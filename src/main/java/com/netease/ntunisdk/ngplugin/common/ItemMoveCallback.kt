/*
 * Lets items in a BaseListAdapter list be dragged sideways to reorder them, with swiping turned
 * off.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class ItemMoveCallback : ItemTouchHelper.Callback() {
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Rebinds the whole list once a drag ends so every row shows its new position.
        if (recyclerView.adapter is BaseListAdapter<*>) {
            (recyclerView.adapter as BaseListAdapter<*>).notifyDataSetChanged()
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val itemPosition = viewHolder.adapterPosition
        // This is the index of the last item. With an empty or missing adapter it is -1, which no
        // holder position matches.
        val itemCount = (recyclerView.adapter?.itemCount ?: 0) - 1
        // The last item cannot be dragged
        val dragFlags = if (itemPosition == itemCount) 0 else ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition

        if (recyclerView.adapter !is BaseListAdapter<*>) {
            return false
        }

        val adapter = recyclerView.adapter as BaseListAdapter<*>
        val items = adapter.items

        // Adjacent swaps shift the dragged item one step at a time. Moving from 1 to 3 swaps (1,2)
        // then (2,3), so items 2 and 3 each move up by one.
        if (from > to) {
            for (i in from downTo to+1) {
                Collections.swap(items, i, i - 1)
            }
        } else {
            for (i in from until to) {
                Collections.swap(items, i, i + 1)
            }
        }

        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
