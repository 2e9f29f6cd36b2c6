/*
 * Drives drag-to-reorder for a list whose adapter is a BaseListAdapter. getMovementFlags allows
 * dragging in all four directions and no swiping. onMove reorders the adapter's items on each step
 * and animates the move. clearView rebinds every row when the drag ends and then calls the
 * DragListener. Any other adapter type is left untouched and its moves are refused.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Holds only the listener reference, which is set once at construction.
 */
@StabilityInferred(parameters = 0)
class ThirdAuthItemMoveCallback(private val dragListener: DragListener) : ItemTouchHelper.Callback() {
    /**
     * Up, down, left and right allow grid-style dragging. The swipe flags are 0, so onSwiped is
     * never triggered.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
    }

    /**
     * Runs once the dragged item is released. A full refresh rebinds rows whose displayed
     * positions changed during the drag, and only then is the listener told.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val adapter = recyclerView.adapter
        if (adapter is BaseListAdapter<*>) {
            adapter.notifyDataSetChanged()
            dragListener.onDragFinished()
        }
    }

    /**
     * The item is moved by adjacent swaps rather than a single swap. Moving from 4 to 1 swaps
     * (4,3), (3,2), (2,1): the item ends at 1 and items 1 to 3 each shift down one.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPos = viewHolder.adapterPosition
        val toPos = target.adapterPosition
        val adapter = recyclerView.adapter
        if (adapter is BaseListAdapter<*>) {
            val items = adapter.items
            if (fromPos > toPos) {
                // 当拖拽移动项越过一个或者多个元素时，需要实时更新数据，才能保证移动逻辑正确
                for (i in fromPos downTo toPos + 1) {
                    Collections.swap(items, i, i - 1)
                }
            } else {
                // 当拖拽移动项越过一个或者多个元素时，需要实时更新数据，才能保证移动逻辑正确
                for (i in fromPos until toPos) {
                    Collections.swap(items, i, i + 1)
                }
            }
            // 通知Adapter交换拖动和目标位置的元素数据
            adapter.notifyItemMoved(fromPos, toPos)
            // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
            // drag from the new position.
            return true
        }
        // For any other adapter type nothing is changed, and false stops the move.
        return false
    }

    /**
     * Left empty on purpose, because getMovementFlags allows no swipe.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * Receives one call per finished drag, after the list has been refreshed.
     */
    interface DragListener {
        fun onDragFinished()
    }
}
